/*
 * Builds a localized table of countries and serves ordered, filtered views of it for country
 * pickers. Each `Country` pairs a two-letter code with a name read from string resources, a
 * dialing number and a boolean flag. `getAll` is the only path to the table. Before returning it,
 * `getAll` checks the app locale against `LocaleManager` and rebuilds the cached list when they
 * differ or when nothing has been built yet. The public methods filter that list by code, or split
 * it into a suggested front part and the rest.
 */
package com.bravirex.sdk_components.common.repo

import android.app.Application
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.models.clean.Countries
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.Input

/**
 * Holds one cached, mutable country list built against `context`. The property initializers run in
 * declaration order during construction, and one of them reads the list, so building an instance
 * already loads string resources.
 */
internal class CountriesRepo(
    private val context: Application
) {

    /**
     * Every public lookup goes through here, so every read first refreshes the cache if the locale
     * has changed.
     */
    private fun getAll(): List<Country> {
        // This must run before the return. On first use `countries` is still empty, and without
        // the refresh the caller would get an empty list.
        updateDataIfNeeded()
        // Returns the backing `MutableList` itself, not a copy. A later rebuild clears and refills
        // this same object, so a caller holding the result sees its contents change.
        return countries
    }

    /**
     * Creates new `Country` objects and calls `getString` once per entry. It runs only from
     * `updateDataIfNeeded`, so names reflect whatever locale `context` has at that moment.
     */
    private fun generateCountriesList(): List<Country> {
        // The list order is the order callers see: filters elsewhere keep source order. The table
        // is mostly alphabetical by code, but some entries sit out of place (`XK` after `KR`, `CY`
        // before `CW`, `TZ` before `TW`). Dial numbers can repeat (1 for `CA` and `US`, 7 for `KZ`
        // and `RU`), so they cannot identify a country. Nine entries carry `false` as the last
        // argument.
        return listOf(
            Country(
                "AD",
                getString(R.string.metamap_country_ad),
                376,
                true
            ), // Andorra
            Country("AE", getString(R.string.metamap_country_ae), 971, true), // United Arab Emirates
            Country("AF", getString(R.string.metamap_country_af), 93, true), // Afghanistan
            Country(
                "AG",
                getString(R.string.metamap_country_ag),
                1268,
                true
            ), // Antigua and Barbuda
            Country("AI", getString(R.string.metamap_country_ai), 1264, true), // Anguilla
            Country("AL", getString(R.string.metamap_country_al), 355, true), // Albania
            Country("AM", getString(R.string.metamap_country_am), 374, true), // Armenia
            Country("AO", getString(R.string.metamap_country_ao), 244, true), // Angola
            Country("AR", getString(R.string.metamap_country_ar), 54, true), // Argentina
            Country("AS", getString(R.string.metamap_country_as), 1684, true), // American Samoa
            Country("AT", getString(R.string.metamap_country_at), 43, true), // Austria
            Country("AU", getString(R.string.metamap_country_au), 61, true), // Australia
            Country("AW", getString(R.string.metamap_country_aw), 297, true), // Aruba
            Country("AZ", getString(R.string.metamap_country_az), 994, true), // Azerbaijan
            Country(
                "BA",
                getString(R.string.metamap_country_ba),
                387,
                true
            ), // Bosnia and Herzegovina
            Country("BB", getString(R.string.metamap_country_bb), 1246, true), // Barbados
            Country("BD", getString(R.string.metamap_country_bd), 880, true), // Bangladesh
            Country("BE", getString(R.string.metamap_country_be), 32, true), // Belgium
            Country("BF", getString(R.string.metamap_country_bf), 226, true), // Burkina Faso
            Country("BG", getString(R.string.metamap_country_bg), 359, true), // Bulgaria
            Country("BH", getString(R.string.metamap_country_bh), 973, true), // Bahrain
            Country("BI", getString(R.string.metamap_country_bi), 257, true), // Burundi
            Country("BJ", getString(R.string.metamap_country_bj), 229, true), // Benin
            Country("BM", getString(R.string.metamap_country_bm), 1441, true), // Bermuda
            Country("BN", getString(R.string.metamap_country_bn), 673, true), // Brunei Darussalam
            Country("BO", getString(R.string.metamap_country_bo), 591, true), // Bolivia
            Country("BR", getString(R.string.metamap_country_br), 55, true), // Brazil
            Country("BS", getString(R.string.metamap_country_bs), 1242, true), // Bahamas
            Country("BT", getString(R.string.metamap_country_bt), 975, true), // Bhutan
            Country("BW", getString(R.string.metamap_country_bw), 267, true), // Botswana
            Country("BY", getString(R.string.metamap_country_by), 375, false), // Belarus
            Country("BZ", getString(R.string.metamap_country_bz), 501, true), // Belize
            Country("CA", getString(R.string.metamap_country_ca), 1, true), // Canada
            Country(
                "CD",
                getString(R.string.metamap_country_cd),
                243,
                true
            ), // Congo, The Democratic Republic of the
            Country("CF", getString(R.string.metamap_country_cf), 236, true), // Central African Republic
            Country("CG", getString(R.string.metamap_country_cg), 242, true), // Congo
            Country("CH", getString(R.string.metamap_country_ch), 41, true), // Switzerland
            Country("CI", getString(R.string.metamap_country_ci), 225, true), // Côte d'Ivoire
            Country("CL", getString(R.string.metamap_country_cl), 56, true), // Chile
            Country("CM", getString(R.string.metamap_country_cm), 237, true), // Cameroon
            Country("CN", getString(R.string.metamap_country_cn), 86, true), // China
            Country("CO", getString(R.string.metamap_country_co), 57, true), // Colombia
            Country("CR", getString(R.string.metamap_country_cr), 506, true), // Costa Rica
            Country("CU", getString(R.string.metamap_country_cu), 53, false), // Cuba
            Country("CV", getString(R.string.metamap_country_cv), 238, true), // Cape Verde
            Country("CY", getString(R.string.metamap_country_cy), 357, true), // Cyprus
            Country("CW", getString(R.string.metamap_country_cw), 599, true), // Curaçao
            Country("CZ", getString(R.string.metamap_country_cz), 420, true), // Czech Republic
            Country("DE", getString(R.string.metamap_country_de), 49, true), // Germany
            Country("DJ", getString(R.string.metamap_country_dj), 253, true), // Djibouti
            Country("DK", getString(R.string.metamap_country_dk), 45, true), // Denmark
            Country("DM", getString(R.string.metamap_country_dm), 1767, true), // Dominica
            Country("DO", getString(R.string.metamap_country_do), 1849, true), // Dominican Republic
            Country("DZ", getString(R.string.metamap_country_dz), 213, true), // Algeria
            Country("EC", getString(R.string.metamap_country_ec), 593, true), // Ecuador
            Country("EE", getString(R.string.metamap_country_ee), 372, true), // Estonia
            Country("EG", getString(R.string.metamap_country_eg), 20, true), // Egypt
            Country("ER", getString(R.string.metamap_country_er), 291, true), // Eritrea
            Country("ES", getString(R.string.metamap_country_es), 34, true), // Spain
            Country("ET", getString(R.string.metamap_country_et), 251, true), // Ethiopia
            Country("FI", getString(R.string.metamap_country_fi), 358, true), // Finland
            Country("FJ", getString(R.string.metamap_country_fj), 679, true), // Fiji
            Country("FR", getString(R.string.metamap_country_fr), 33, true), // France
            Country("GA", getString(R.string.metamap_country_ga), 241, true), // Gabon
            Country("GB", getString(R.string.metamap_country_gb), 44, true), // United Kingdom
            Country("GD", getString(R.string.metamap_country_gd), 1473, true), // Grenada
            Country("GE", getString(R.string.metamap_country_ge), 995, true), // Georgia
            Country("GH", getString(R.string.metamap_country_gh), 233, true), // Ghana
            Country("GM", getString(R.string.metamap_country_gm), 220, true), // Gambia
            Country("GN", getString(R.string.metamap_country_gn), 224, true), // Guinea
            Country("GQ", getString(R.string.metamap_country_gq), 240, true), // Equatorial Guinea
            Country("GR", getString(R.string.metamap_country_gr), 30, true), // Greece
            Country("GT", getString(R.string.metamap_country_gt), 502, true), // Guatemala
            Country("GU", getString(R.string.metamap_country_gu), 1671, true), // Guam
            Country("GW", getString(R.string.metamap_country_gw), 245, true), // Guinea-Bissau
            Country("GY", getString(R.string.metamap_country_gy), 592, true), // Guyana
            Country("HK", getString(R.string.metamap_country_hk), 852, true), // Hong Kong
            Country("HN", getString(R.string.metamap_country_hn), 504, true), // Honduras
            Country("HR", getString(R.string.metamap_country_hr), 385, true), // Croatia
            Country("HT", getString(R.string.metamap_country_ht), 509, true), // Haiti
            Country("HU", getString(R.string.metamap_country_hu), 36, true), // Hungary
            Country("ID", getString(R.string.metamap_country_id), 62, true), // Indonesia
            Country("IE", getString(R.string.metamap_country_ie), 353, true), // Ireland
            Country("IL", getString(R.string.metamap_country_il), 972, true), // Israel
            Country("IN", getString(R.string.metamap_country_in), 91, true), // India
            Country("IQ", getString(R.string.metamap_country_iq), 964, false), // Iraq
            Country("IR", getString(R.string.metamap_country_ir), 98, false), // Iran
            Country("IS", getString(R.string.metamap_country_is), 354, true), // Iceland
            Country("IT", getString(R.string.metamap_country_it), 39, true), // Italy
            Country("JM", getString(R.string.metamap_country_jm), 1876, true), // Jamaica
            Country("JO", getString(R.string.metamap_country_jo), 962, true), // Jordan
            Country("JP", getString(R.string.metamap_country_jp), 81, true), // Japan
            Country("KE", getString(R.string.metamap_country_ke), 254, true), // Kenya
            Country("KG", getString(R.string.metamap_country_kg), 996, true), // Kyrgyzstan
            Country("KH", getString(R.string.metamap_country_kh), 855, true), // Cambodia
            Country("KI", getString(R.string.metamap_country_ki), 686, true), // Kiribati
            Country("KM", getString(R.string.metamap_country_km), 269, true), // Comoros
            Country("KN", getString(R.string.metamap_country_kn), 1869, true), // Saint Kitts and Nevis
            Country(
                "KP", getString(R.string.metamap_country_kp), 850, false
            ), // Korea, Democratic People's Republic of
            Country("KR", getString(R.string.metamap_country_kr), 82, true), // Korea, Republic of
            Country("XK", getString(R.string.metamap_country_xk), 383, true), // KOSOVO
            Country("KW", getString(R.string.metamap_country_kw), 965, true), // Kuwait
            Country("KY", getString(R.string.metamap_country_ky), 1345, true), // Cayman Islands
            Country("KZ", getString(R.string.metamap_country_kz), 7, true), // Kazakhstan
            Country("LA", getString(R.string.metamap_country_la), 856, true), // Laos
            Country("LB", getString(R.string.metamap_country_lb), 961, true), // Lebanon
            Country("LC", getString(R.string.metamap_country_lc), 1758, true), // Saint Lucia
            Country("LI", getString(R.string.metamap_country_li), 423, true), // Liechtenstein
            Country("LK", getString(R.string.metamap_country_lk), 94, true), // Sri Lanka
            Country("LR", getString(R.string.metamap_country_lr), 231, false), // Liberia
            Country("LS", getString(R.string.metamap_country_ls), 266, true), // Lesotho
            Country("LT", getString(R.string.metamap_country_lt), 370, true), // Lithuania
            Country("LU", getString(R.string.metamap_country_lu), 352, true), // Luxembourg
            Country("LV", getString(R.string.metamap_country_lv), 371, true), // Latvia
            Country("LY", getString(R.string.metamap_country_ly), 218, true), // Libyan Arab JAMAHIRIYA
            Country("MA", getString(R.string.metamap_country_ma), 212, true), // Morocco
            Country("MC", getString(R.string.metamap_country_mc), 377, true), // Monaco
            Country("MD", getString(R.string.metamap_country_md), 373, true), // Moldova, Republic of
            Country("ME", getString(R.string.metamap_country_me), 382, true), // Montenegro
            Country("MF", getString(R.string.metamap_country_mf), 590, true), // Saint Martin
            Country("MG", getString(R.string.metamap_country_mg), 261, true), // Madagascar
            Country(
                "MK",
                getString(R.string.metamap_country_mk),
                389,
                true
            ), // Macedonia, The former Yugoslav Republic of
            Country("ML", getString(R.string.metamap_country_ml), 223, true), // Mali
            Country("MM", getString(R.string.metamap_country_mm), 95, true), // Myanmar
            Country("MN", getString(R.string.metamap_country_mn), 976, true), // Mongolia
            Country("MO", getString(R.string.metamap_country_mo), 853, true), // Macao
            Country("MP", getString(R.string.metamap_country_mp), 1670, true), // Northern Mariana Islands
            Country("MR", getString(R.string.metamap_country_mr), 222, true), // Mauritania
            Country("MT", getString(R.string.metamap_country_mt), 356, true), // Malta
            Country("MU", getString(R.string.metamap_country_mu), 230, true), // Mauritius
            Country("MV", getString(R.string.metamap_country_mv), 960, true), // Maldives
            Country("MW", getString(R.string.metamap_country_mw), 265, true), // Malawi
            Country("MX", getString(R.string.metamap_country_mx), 52, true), // Mexico
            Country("MY", getString(R.string.metamap_country_my), 60, true), // Malaysia
            Country("MZ", getString(R.string.metamap_country_mz), 258, true), // Mozambique
            Country("NA", getString(R.string.metamap_country_na), 264, true), // Namibia
            Country("NE", getString(R.string.metamap_country_ne), 227, true), // Niger
            Country("NG", getString(R.string.metamap_country_ng), 234, true), // Nigeria
            Country("NI", getString(R.string.metamap_country_ni), 505, true), // Nicaragua
            Country("NL", getString(R.string.metamap_country_nl), 31, true), // Netherlands
            Country("NO", getString(R.string.metamap_country_no), 47, true), // Norway
            Country("NP", getString(R.string.metamap_country_np), 977, true), // Nepal
            Country("NR", getString(R.string.metamap_country_nr), 674, true), // Nauru
            Country("NU", getString(R.string.metamap_country_nu), 683, true), // Niue
            Country("NZ", getString(R.string.metamap_country_nz), 64, true), // New Zealand
            Country("OM", getString(R.string.metamap_country_om), 968, true), // Oman
            Country("PA", getString(R.string.metamap_country_pa), 507, true), // Panama
            Country("PE", getString(R.string.metamap_country_pe), 51, true), // Peru
            Country("PG", getString(R.string.metamap_country_pg), 675, true), // Papua New Guinea
            Country("PH", getString(R.string.metamap_country_ph), 63, true), // Philippines
            Country("PK", getString(R.string.metamap_country_pk), 92, true), // Pakistan
            Country("PL", getString(R.string.metamap_country_pl), 48, true), // Poland
            Country("PR", getString(R.string.metamap_country_pr), 1939, true), // Puerto Rico
            Country("PS", getString(R.string.metamap_country_ps), 970, true), // Palestine
            Country("PT", getString(R.string.metamap_country_pt), 351, true), // Portugal
            Country("PY", getString(R.string.metamap_country_py), 595, true), // Paraguay
            Country("QA", getString(R.string.metamap_country_qa), 974, true), // Qatar
            Country("RO", getString(R.string.metamap_country_ro), 40, true), // Romania
            Country("RS", getString(R.string.metamap_country_rs), 381, true), // Serbia
            Country("RU", getString(R.string.metamap_country_ru), 7, true), // Russian Federation
            Country("RW", getString(R.string.metamap_country_rw), 250, true), // Rwanda
            Country("SA", getString(R.string.metamap_country_sa), 966, true), // Saudi Arabia
            Country("SB", getString(R.string.metamap_country_sb), 677, true), // Solomon Islands
            Country("SC", getString(R.string.metamap_country_sc), 248, true), // Seychelles
            Country("SD", getString(R.string.metamap_country_sd), 249, false), // Sudan
            Country("SE", getString(R.string.metamap_country_se), 46, true), // Sweden
            Country("SG", getString(R.string.metamap_country_sg), 65, true), // Singapore
            Country("SI", getString(R.string.metamap_country_si), 386, true), // Slovenia
            Country("SK", getString(R.string.metamap_country_sk), 421, true), // Slovakia
            Country("SL", getString(R.string.metamap_country_sl), 232, true), // Sierra Leone
            Country("SM", getString(R.string.metamap_country_sm), 378, true), // San Marino
            Country("SN", getString(R.string.metamap_country_sn), 221, true), // Senegal
            Country("SO", getString(R.string.metamap_country_so), 252, true), // Somalia
            Country("SR", getString(R.string.metamap_country_sr), 597, true), // Suriname
            Country("SS", getString(R.string.metamap_country_ss), 211, true), // South Sudan
            Country("ST", getString(R.string.metamap_country_st), 239, true), // São Tomé and Principe
            Country("SV", getString(R.string.metamap_country_sv), 503, true), // El Salvador
            Country("SY", getString(R.string.metamap_country_sy), 963, false), // Syria
            Country("SZ", getString(R.string.metamap_country_sz), 268, true), // Swaziland
            Country("TC", getString(R.string.metamap_country_tc), 1649, true), // Turks and Caicos Islands
            Country("TD", getString(R.string.metamap_country_td), 235, true), // Chad
            Country("TG", getString(R.string.metamap_country_tg), 228, true), // Togo
            Country("TH", getString(R.string.metamap_country_th), 66, true), // Thailand
            Country("TJ", getString(R.string.metamap_country_tj), 992, true), // Tajikistan
            Country("TL", getString(R.string.metamap_country_tl), 670, true), // Timor-Leste
            Country("TM", getString(R.string.metamap_country_tm), 993, true), // Turkmenistan
            Country("TN", getString(R.string.metamap_country_tn), 216, true), // Tunisia
            Country("TO", getString(R.string.metamap_country_to), 676, true), // Tonga
            Country("TR", getString(R.string.metamap_country_tr), 90, true), // Turkey
            Country("TT", getString(R.string.metamap_country_tt), 1868, true), // Trinidad and Tobago
            Country("TV", getString(R.string.metamap_country_tv), 688, true), // Tuvalu
            Country(
                "TZ",
                getString(R.string.metamap_country_tz),
                255,
                true
            ), // Tanzania, United Republic of
            Country("TW", getString(R.string.metamap_country_tw), 886, true), // Taiwan
            Country("UA", getString(R.string.metamap_country_ua), 380, true), // Ukraine
            Country("UG", getString(R.string.metamap_country_ug), 256, true), // Uganda
            Country("US", getString(R.string.metamap_country_us), 1, true), // United States
            Country("UY", getString(R.string.metamap_country_uy), 598, true), // Uruguay
            Country("UZ", getString(R.string.metamap_country_uz), 998, true), // Uzbekistan
            Country("VA", getString(R.string.metamap_country_va), 379, true), // Holy See (Vatican City State)
            Country(
                "VC",
                getString(R.string.metamap_country_vc),
                1784,
                true
            ), // Saint Vincent and the Grenadines
            Country("VE", getString(R.string.metamap_country_ve), 58, true), // Venezuela
            Country("VI", getString(R.string.metamap_country_vi), 1340, true), // Virgin Islands, U.S.
            Country("VN", getString(R.string.metamap_country_vn), 84, true), // Viet Nam
            Country("VU", getString(R.string.metamap_country_vu), 678, true), // Vanuatu
            Country("WS", getString(R.string.metamap_country_ws), 685, true), // Samoa
            Country("YE", getString(R.string.metamap_country_ye), 967, true), // Yemen
            Country("YT", getString(R.string.metamap_country_yt), 262, true), // Mayotte
            Country("ZA", getString(R.string.metamap_country_za), 27, true), // South Africa
            Country("ZM", getString(R.string.metamap_country_zm), 260, true), // Zambia
            Country("ZW", getString(R.string.metamap_country_zw), 263, false) // Zimbabwe
        )
    }

    /**
     * These codes are the suggested countries when no current country is known. Their order here
     * is the order they appear at the front of a reordered list. The first element also selects
     * `defaultFirstCountry`.
     */
    private val defaultPriorityCountries = listOf("US", "AR", "MX", "BR", "CL", "CO", "PE", "VE")
    /**
     * Cache filled by `updateDataIfNeeded`. It must be declared above `defaultFirstCountry`, whose
     * initializer reaches it through `getAll`. Swapped, `countries` would still be uninitialized
     * when read during construction.
     */
    private val countries: MutableList<Country> = mutableListOf()

    /**
     * Returns the full table for a null or empty argument. Otherwise it returns the entries whose
     * code appears in the argument, in table order.
     */
    fun filterSupported(supportedCountryCodes: List<String>? = null): List<Country> {
        // `isNullOrEmpty` treats null and an empty list alike, so an empty restriction means no
        // restriction rather than no countries.
        return if (supportedCountryCodes.isNullOrEmpty()) {
            // This branch hands back the live cached list from `getAll`, not a fresh copy.
            getAll()
        } else {
            // `filter` builds a new list. Codes in the argument that are not in the table are
            // ignored, and a code listed twice still yields one entry. Example: `["MX", "ZZ",
            // "AR", "MX"]` gives `[AR, MX]`, because table order wins.
            getAll().filter { supportedCountryCodes.contains(it.code) }
        }
    }

    /**
     * Evaluated once, while the instance is constructed, to the country for "US". Its name comes
     * from the locale at that time, and later cache rebuilds do not replace this reference.
     */
    val defaultFirstCountry: Country? = getCountryByCode(defaultPriorityCountries.first())

    /**
     * True only when the selected code matches the name of `Countries.US` or `Countries.CA`
     * exactly (case-sensitive) and the document is one of three types. Example: "US" with a
     * `DrivingLicense` gives true; "MX" with the same document gives false.
     */
    fun shouldShowSelectRegion(selectedCountryCode: String, doc: Document): Boolean {
        // Both conditions must hold. Any other `Document` subtype returns false even for US or CA.
        return (listOf(Countries.US.name, Countries.CA.name).contains(selectedCountryCode) &&
                (doc is DrivingLicense || doc is NationalId || doc is CustomDoc))
    }

    /**
     * Returns the first entry with an equal code, or null when none matches. Every table entry has
     * a non-null code, so a null `code` finds nothing.
     */
    fun getCountryByCode(code: String?): Country? {
        // Because `getAll` runs first, the returned object is from the current cache. A lookup
        // made after a locale change returns a different instance than one made before it.
        return getAll().find { it.code == code }
    }

    /**
     * Produces one list with the suggested countries first, followed by the remaining ones, using
     * the split computed by `getSuggestedAndRemainingCountriesList`. The default `source` is
     * evaluated at each call, so it is the current cache.
     */
    fun reorderWithAllowedRegions(
        source: List<Country> = getAll(),
        currentCountryCode: String?,
        allowedRegions: List<String>
    ): List<Country> {
        // Destructures the pair: the first list holds the countries to show first, the second
        // holds everything else from `source` in its original order.
        val (suggestedCountries, remainingCountries) =
            getSuggestedAndRemainingCountriesList(source, currentCountryCode, allowedRegions)
        // `remainingCountries` is a list newly built by `toMutableList`, so mutating it here does
        // not touch `source` or the cache.
        return remainingCountries.apply {
            // Inserting at index 0 keeps the suggested block in its own order ahead of the rest.
            // Example: `current = "PE"` and `allowed = ["US"]` over the full table gives `[PE,
            // US]`, then every other country in table order.
            addAll(0, suggestedCountries)
        }

    }

    /**
     * Returns `(suggested, remaining)` as two fresh mutable lists drawn from `source`. With no
     * current country the suggestions come from `defaultPriorityCountries` and `allowedRegions` is
     * ignored. Otherwise they come from `allowedRegions` plus the current country.
     */
    fun getSuggestedAndRemainingCountriesList(
        source: List<Country> = getAll(),
        currentCountryCode: String?,
        allowedRegions: List<String>
    ): Pair<MutableList<Country>, MutableList<Country>> {
        // Only null selects the default-priority branch. An empty or unknown code takes the other
        // branch.
        return if (currentCountryCode == null) {
            // Suggested countries are the priority codes present in `source`, in priority order.
            // Remaining countries are the `source` entries whose code is not a priority code.
            // Example: `source = [FR, MX, US]` gives `([US, MX], [FR])`. Suggested objects are
            // looked up in the cache rather than taken from `source`.
            defaultPriorityCountries.filter { code ->
                source.any { it.code == code }
            }.mapNotNull { getCountryByCode(it) }.toMutableList() to
                    source.filter { !defaultPriorityCountries.contains(it.code) }.toMutableList()
        } else {
            // Не разрешенные регионы
            val notAllowed = source.filter { !allowedRegions.contains(it.code) }.filter {
                // Removing the current code here keeps it out of the remaining list. It reappears
                // in the suggested list only if it is in `source`; otherwise it appears in neither
                // list.
                it.code != currentCountryCode
            }.toMutableList()

            // Разрешенные регионы, которые присутствуют в source
            val allowed = allowedRegions.filter { code ->
                source.any { it.code == code }
            }.mapNotNull { getCountryByCode(it) }.toMutableList()

            // Добавляем currentCountryCode в начало allowed, если он присутствует в source
            getCountryByCode(currentCountryCode)?.let { currentCountry ->
                if (source.contains(currentCountry) && !allowed.contains(currentCountry)) {
                    // The current country goes to the front only when `allowedRegions` does not
                    // already contain it. If it does, it keeps its place in `allowedRegions`
                    // order. Example: `current = "BR"` and `allowed = ["US", "BR"]` stays `[US,
                    // BR]`, while `current = "PE"` and `allowed = ["US"]` becomes `[PE, US]`. Both
                    // membership tests use `Country` equality.
                    allowed.add(0, currentCountry)
                }
            }

            // The allowed list follows the order of `allowedRegions`, and a code listed twice
            // there appears twice. The not-allowed list keeps `source` order.
            allowed to notAllowed
        }
    }

    /**
     * Picks the country code from the first input that has one, and resolves it against the cache.
     */
    fun getCountryFromInput(inputs: List<Input>): Country? {
        // Searches for the first `Input` whose `inputData` is non-null and has a non-null
        // `countryCode`, then reads that code again from the same input. Inputs after the first
        // match are never considered.
        val countryCode = inputs.find { it.inputData?.countryCode != null }?.inputData?.countryCode
        // A null code means no input carried one, or the list was empty.
        if (countryCode != null) {
            // A code that is not in the table still yields null here, through `getCountryByCode`.
            return getCountryByCode(countryCode)
        }
        // Reached for an empty `inputs` list or when no input has a country code.
        return null
    }

    /**
     * Resolves the resource against `context`'s current configuration, so the language of each
     * name depends on the locale in effect when the list is built.
     */
    private fun getString(id: Int): String {
        // A missing resource id makes `getString` throw `Resources.NotFoundException`. That
        // exception would escape from the list build and from any public method that triggered it.
        return context.getString(id)
    }

    /**
     * Keeps `countries` consistent with `LocaleManager.languageId`. It rebuilds on first use or on
     * a language mismatch, and otherwise reuses the cached objects unchanged.
     */
    private fun updateDataIfNeeded() {
        // Compares only the language part of the context's locale with `languageId`. A change of
        // region alone within the same language does not trigger a rebuild.
        val reInit = LocaleManager.getContextLocale(context).language != LocaleManager.languageId
        // On a mismatch the locale is updated before the list is rebuilt. Any change
        // `setNewLocale` makes to `context` is therefore in place when `getString` resolves the
        // names.
        if (reInit) {
            // Applies `LocaleManager.languageId` to the same `Application` used by `getString`.
            LocaleManager.setNewLocale(context, LocaleManager.languageId)
        }
        // The empty check covers the first call. `reInit` covers a language switch, so a populated
        // list is rebuilt only when the language differs.
        if (countries.isEmpty() || reInit) {
            // Clearing and refilling reuses one list object instead of assigning a new one, which
            // is why references from earlier `getAll` calls follow the rebuild.
            countries.clear()
            // Every rebuild creates fresh `Country` instances. Objects obtained before the rebuild
            // keep their old names and may no longer equal the new entries, depending on
            // `Country`'s equality.
            countries.addAll(generateCountriesList())
        }
    }
}
