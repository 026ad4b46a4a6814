/*
 * Runs the driver app's drawer screens under Robolectric, drawing with native graphics on a 360 by
 * 640 dp xhdpi configuration. Each test runs against an AppServer that setUp starts and tearDown
 * stops. Tests seed data through api() calls or the DriverScreens and DriverTrips helpers, then
 * build a screen, often from the intent that the previous screen produced. They wait with
 * waitUntil for the server's answers to show, then assert on views, the latest dialog and the
 * latest toast. The helpers depend on one another in a fixed order: laidOut and save call layOut
 * first, and fromDrawer goes through mainScreen before it clicks.
 */
package com.obvivio.driver

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.obvivio.driver.fragments.DayEarningFragmentDriver
import com.obvivio.driver.fragments.WeekEarningFragmentDriver
import com.obvivio.driver.screens.accountHealth.AccountHealthFragment
import com.obvivio.driver.screens.health.HealthFragment
import com.obvivio.driver.screens.health.components.HealthItem
import com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceFragment
import com.obvivio.driver.screens.promotionalAlliance.PromotionalAllianceViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.obvivio.driver.components.TiersDialog
import android.Manifest
import android.app.Application
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.obvivio.driver.DriverScreens.api
import com.obvivio.driver.DriverScreens.json
import com.obvivio.driver.DriverScreens.nextStarted
import com.obvivio.driver.DriverScreens.waitUntil
import com.obvivio.driver.models.datamodels.ProviderData
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.stripe.android.view.CardMultilineWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.app.AppServer
import java.io.File
import java.io.FileOutputStream

/**
 * The screens that the driver's drawer opens, each started as the drawer starts it, against the
 * server stand-in: earnings, wallet and cards, referral and bank account, account health, profile
 * and settings. Each screen reached is saved as a PNG under target/ (or screenshot.dir).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
class DriverDrawerScreensTest {

    /**
     * Set in setUp before each test body runs; reading a lateinit before that throws.
     */
    private lateinit var server: AppServer
    /**
     * A getter rather than a stored value, so each read calls getInstance again with the shared
     * context.
     */
    private val preferences get() = PreferenceHelperDriver.getInstance(DriverScreens.context)

    @Before
    fun setUp() {
        server = DriverScreens.startServer()
        // Granted before any activity is built, so screens that check ACCESS_FINE_LOCATION find it
        // already held.
        shadowOf(DriverScreens.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        DriverScreens.stopServer(server)
    }

    /**
     * Draws the decor view into a bitmap of the view's own size and writes it as a PNG. The file
     * goes in the directory named by the screenshot.dir system property, or in target when that
     * property is unset.
     */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        layOut(view)
        // createBitmap throws on a zero width or height, which is why layOut gives the window its
        // size first.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target"))
        // mkdirs returns false when the directory already exists; its result is ignored, so later
        // saves still go ahead.
        dir.mkdirs()
        // PNG is lossless, so compress ignores the quality of 100; the assertion fails the test if
        // compress reports false.
        FileOutputStream(File(dir, name)).use { assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    }

    /** Lays the window out again for what the server's answers filled in. */
    private fun layOut(view: View) {
        // Works from the root view, so passing any view inside the window, such as a list, re-lays
        // out the whole window at its current size.
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
        // The EXACTLY specs keep the window's size, so only its children are re-measured and
        // repositioned around the content that has arrived.
        root.layout(0, 0, root.width, root.height)
    }

    /**
     * Returns the same list after the layout, so the call can be chained. Without that layout,
     * findViewHolderForAdapterPosition returns null for rows that are not yet bound.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        layOut(this)
        return this
    }

    /** The main screen, once it has the settings and shows the map. */
    private fun mainScreen(): MainDrawerActivityDriver {
        // setup() takes the activity through create, start and resume and makes it visible.
        val drawer = Robolectric.buildActivity(MainDrawerActivityDriver::class.java).setup().get()
        // Returns only once R.id.contain_frame holds a fragment, so callers click drawer items on
        // a screen whose content is in place.
        waitUntil { drawer.supportFragmentManager.findFragmentById(R.id.contain_frame) != null }
        return drawer
    }

    /** The screen that the main screen's drawer item opens, as it opens it. */
    private fun <A : Activity> fromDrawer(screen: Class<A>, item: (MainDrawerActivityDriver) -> View): A {
        // Robolectric records a started activity rather than launching it, so the screen is built
        // by hand from the intent that nextStarted returns after the click.
        item(mainScreen()).performClick()
        return Robolectric.buildActivity(screen, nextStarted()).setup().get()
    }

    /** A second driver who signs up with the code of the first: both get their welcome credit. */
    private fun referredBy(provider: ProviderData) {
        // Registers a second driver, who then signs in by email to get the id and token that
        // applyReferralCode needs. The `!!` checks fail the test at once if either call returns no
        // body.
        DriverScreens.registerDriver(server, "4147654321", "luis@example.com")
        val friend = api().login(json("email" to "luis@example.com", "password" to DriverScreens.PASSWORD,
            "login_by" to "manual")).execute().body()!!.providerData
        val applied = api().applyReferralCode(json("provider_id" to friend.providerId, "token" to friend.token,
            "referral_code" to provider.referralCode)).execute().body()!!
        assertTrue(applied.isSuccess)
    }

    /** A card that the card service confirmed, as the add-card screen sends it on. */
    private fun addCard(provider: ProviderData, lastFour: String) {
        // Each card gets its own payment method id from its last four digits, so "4242" is sent as
        // pm_4242. The response isn't checked here; later assertions on the card list show whether
        // the card was stored.
        api().addCard(json("type" to 11, "user_id" to provider.providerId, "token" to provider.token,
            "payment_method" to "pm_$lastFour", "last_four" to lastFour, "card_type" to "visa")).execute()
    }

    @Test
    fun walletShowsTheBalanceTheMobilePaymentAccountItsHistoryAndAMovementsDetail() {
        // After referredBy, the referral credit is the wallet's only movement. It shows as a 5.00
        // USD balance, one history row of +5.00 USD, and a detail tagged as added by referral.
        val provider = DriverScreens.signedInDriver(server)
        referredBy(provider)

        val payments = fromDrawer(PaymentActivityDriver::class.java) { it.binding.iMenu.tvPays }
        val balance = payments.findViewById<TextView>(R.id.tvWalletAmount)
        // The balance view starts empty and is filled from the server's answer, so it is read only
        // after that answer has arrived.
        waitUntil { balance.text.isNotEmpty() }
        assertEquals("5.00 USD", balance.text.toString())
        save(payments, "driver-payments.png")

        // a top-up by mobile payment: what to send, in bolivars, and the company's account to send it to
        payments.findViewById<View>(R.id.llPagoMobile).performClick()
        // getLatestDialog returns the most recently shown dialog. The sheet is therefore fetched
        // right after the click that opens it, and the second dialog right after btnAccept.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.etAmount).setText("10")
        sheet.findViewById<View>(R.id.btnAccept).performClick()
        val mobilePay = ShadowDialog.getLatestDialog()
        // The 10 entered in the sheet shows in the second dialog as 365.00 Bs. The three account
        // details are then compared in the order of the listed view ids.
        assertEquals("365.00 Bs.", mobilePay.findViewById<TextView>(R.id.tvBsAmount).text.toString())
        assertEquals(listOf("0414-555-0100", "0134 Banesco", "J-40123456-7"),
            listOf(R.id.tvNumberMobilePay, R.id.tvBankMobilePay, R.id.tvDniMobilePay).map { mobilePay.findViewById<TextView>(it).text.toString() })
        mobilePay.findViewById<View>(R.id.btnAccept).performClick()

        payments.findViewById<View>(R.id.btnWalletHistory).performClick()
        // Checks that the button's intent names the history screen before that screen is built
        // from it.
        val historyIntent = nextStarted()
        assertEquals(WalletHistoryActivityDriver::class.java.name, historyIntent.component?.className)
        val history = Robolectric.buildActivity(WalletHistoryActivityDriver::class.java, historyIntent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rcvWalletData)
        // Waits for exactly one row, the referral credit.
        waitUntil { list.adapter?.itemCount == 1 }
        // laidOut makes the row's view holder exist before it is read and clicked.
        val row = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("+5.00 USD", row.findViewById<TextView>(R.id.tvTransactionAmount).text.toString())
        save(history, "driver-wallet-history.png")

        row.performClick()
        val detailIntent = nextStarted()
        val detail = Robolectric.buildActivity(WalletDetailActivityDriver::class.java, detailIntent).setup().get()
        assertEquals("+5.00 USD", detail.findViewById<TextView>(R.id.tvAmount).text.toString())
        // With one movement, the total after it equals the 5.00 USD balance shown on the wallet
        // screen.
        assertEquals("5.00 USD", detail.findViewById<TextView>(R.id.tvTotalWalletAmount).text.toString())
        assertEquals(detail.getString(R.string.text_wallet_status_added_by_referral),
            detail.findViewById<TextView>(R.id.tvAmountTag).text.toString())
        save(detail, "driver-wallet-detail.png")
    }

    @Test
    fun cardsAreListedAndDeletingTheDefaultOneMakesTheNextDefault() {
        // The cards are added in the order 4242 then 1881, and row 0 is expected to show 4242.
        val provider = DriverScreens.signedInDriver(server)
        addCard(provider, "4242")
        addCard(provider, "1881")

        val payments = fromDrawer(PaymentActivityDriver::class.java) { it.binding.iMenu.tvPays }
        val cards = payments.findViewById<RecyclerView>(R.id.card_recycler_view)
        waitUntil { cards.adapter?.itemCount == 2 }
        assertEquals("**** 4242", cards.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.tvCardNo).text.toString())

        // The delete icon only asks for confirmation; btnYes on the latest dialog confirms the
        // deletion.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        waitUntil { cards.adapter?.itemCount == 1 }
        // the card left is made the default one on the server, and the top-up sheet opens for it
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.etAmount) != null }
        // The check reads the server directly rather than the screen: exactly one card, 1881, is
        // left, and its isDefault is 1.
        val left = api().getCards(json("user_id" to provider.providerId, "token" to provider.token)).execute().body()!!
        assertEquals(1, left.card.size)
        assertEquals("1881", left.card[0].lastFour)
        assertEquals(1, left.card[0].isDefault)
    }

    @Test
    fun addingACardNeedsTheHoldersNameAndTheCardServicesConfirmation() {
        // Three toolbar clicks go through the checks in order. First there is no holder name, then
        // a name but no card data, then a whole card that fails with the error_code_402 toast.
        DriverScreens.signedInDriver(server)
        val payments = fromDrawer(PaymentActivityDriver::class.java) { it.binding.iMenu.tvPays }
        payments.findViewById<View>(R.id.llAddCard).performClick()
        val addIntent = nextStarted()
        assertEquals(AddCardActivityDriver::class.java.name, addIntent.component?.className)

        val addCard = Robolectric.buildActivity(AddCardActivityDriver::class.java, addIntent).setup().get()
        save(addCard, "driver-add-card.png")
        addCard.findViewById<View>(R.id.btnToolBar).performClick()
        // The holder's name is checked before any card data, so an empty form reports the name
        // first.
        assertEquals(addCard.getString(R.string.msg_please_enter_valid_name), ShadowToast.getTextOfLatestToast())

        addCard.findViewById<EditText>(R.id.etCardHolderName).setText("Ana Diaz")
        addCard.findViewById<View>(R.id.btnToolBar).performClick()
        assertEquals(addCard.getString(R.string.msg_card_invalid), ShadowToast.getTextOfLatestToast())

        // a whole card: the server asks the card service, which can't be had here, and says so
        addCard.findViewById<CardMultilineWidget>(R.id.stripeCard).apply {
            // Fills the card widget directly, so the third click gets past the local card check
            // and reaches the server.
            setCardNumber("4242424242424242")
            setExpiryDate(12, 2040)
            setCvcCode("123")
        }
        addCard.findViewById<View>(R.id.btnToolBar).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == addCard.getString(R.string.error_code_402) }
        // isFinishing stays false, so the failed confirmation keeps the add-card screen open.
        assertTrue(!addCard.isFinishing)
    }

    @Test
    fun earningsShowTheDaysAndTheWeeksTripsAndAnotherWeekCanBePicked() {
        val provider = DriverScreens.signedInDriver(server)
        // Two cash trips with a toll of 1.5 each. Formatting with Locale.US keeps a dot separator
        // under any default locale, so fares summing to 23.4 give "$23.40".
        val fares = DriverTrips.completeCashTrips(server, provider, 2, toll = 1.5)
        val earned = "$" + String.format(java.util.Locale.US, "%.2f", fares.sum())

        // Built directly rather than from the drawer.
        val earnings = Robolectric.buildActivity(EarningActivityDriver::class.java).setup().get()
        // Both pager pages sit in the fragment manager at once; single() fails if either is absent
        // or appears twice.
        val pages = earnings.supportFragmentManager.fragments
        val day = pages.filterIsInstance<DayEarningFragmentDriver>().single().requireView()
        val week = pages.filterIsInstance<WeekEarningFragmentDriver>().single()
        // The day total must reach the sum of both fares.
        waitUntil { day.findViewById<TextView>(R.id.tvTripTotal).text.toString() == earned }
        val analytics = day.findViewById<RecyclerView>(R.id.rcvProviderAnalyticDay).laidOut()
        // Picks the one laid-out row whose tvName matches the given string resource and returns
        // its tvPrice text. single fails on zero or several matches, and `!!` fails on an unbound
        // row.
        fun row(list: RecyclerView, name: Int) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tvName)?.text == earnings.getString(name) }.findViewById<TextView>(R.id.tvPrice).text.toString()
        // Two completed orders, one for each trip.
        assertEquals("2", row(analytics, R.string.text_completed_order))
        // the tolls paid on the two trips, apart from the service's price
        val lines = day.findViewById<RecyclerView>(R.id.rcvOrderEarningDay).laidOut()
        // The tolls add up to 2 × 1.5 = 3.00. The service price is the fare sum less those 3, so
        // 23.40 gives 20.40.
        assertEquals("3.00", row(lines, R.string.text_toll))
        assertEquals(String.format(java.util.Locale.US, "%.2f", fares.sum() - 3), row(lines, R.string.text_service_price))
        save(earnings, "driver-earnings-day.png")

        // The week page must reach the same total as the day page.
        val weekTotal = week.requireView().findViewById<TextView>(R.id.tvTripTotal)
        waitUntil { weekTotal.text.toString() == earned }
        // false skips the smooth scroll, so the screenshot shows page 1 right away.
        earnings.findViewById<ViewPager>(R.id.earningPager).setCurrentItem(1, false)
        save(earnings, "driver-earnings-week.png")

        // the last week of last year, when none of these trips were made
        week.tvTripDate!!.performClick()
        val weeks = ShadowDialog.getLatestDialog()
        weeks.findViewById<View>(R.id.ivPreviousYear).performClick()
        // The current year less one, so the picker's year and the date text are compared against
        // the same string.
        val lastYear = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1).toString()
        assertEquals(lastYear, weeks.findViewById<TextView>(R.id.tvDialogYear).text.toString())
        weeks.findViewById<View>(R.id.btnWeekOk).performClick()
        assertTrue(!weeks.isShowing)
        assertTrue(week.tvTripDate!!.text.endsWith(lastYear))
        // With no trips in that week, the total falls to $0.00.
        waitUntil { weekTotal.text.toString() == "$0.00" }
    }

    @Test
    fun aDaysEarningsWithoutItsAnalyticBlockStillShowTheTotal() {
        // A hand-made reply carries only total_provider_service_fees of 7, with no analytic or
        // order lists. It is passed straight to showEarning, which must still set the total to
        // $7.00.
        DriverScreens.signedInDriver(server)
        val earnings = Robolectric.buildActivity(EarningActivityDriver::class.java).setup().get()
        val day = earnings.supportFragmentManager.fragments.filterIsInstance<DayEarningFragmentDriver>().single().requireView()
        val total = day.findViewById<TextView>(R.id.tvTripTotal)
        // Waiting for the screen's own first total means the next assertion reads the hand-made
        // reply's value, not that first load.
        waitUntil { total.text.toString() == "$0.00" }
        val reply = com.google.gson.Gson().fromJson("""{"success":true,"provider_day_earning":{"total_provider_service_fees":7}}""",
            com.obvivio.driver.models.responsemodels.EarningResponse::class.java)
        earnings.showEarning(reply, false, total, day.findViewById(R.id.rcvOrderEarningDay), day.findViewById(R.id.rcvProviderAnalyticDay))
        assertEquals("$7.00", total.text.toString())
    }

    @Test
    fun referralShowsTheCodeAndBonusAndABankAccountIsSavedOnlyWithItsNumber() {
        val provider = DriverScreens.signedInDriver(server)
        val referral = Robolectric.buildActivity(ShowReferralActivityDriver::class.java).setup().get()
        // Read without waiting: the code is already in place once setup returns.
        assertEquals(provider.referralCode, referral.findViewById<TextView>(R.id.tvReferralSharedValue).text.toString())
        val description = referral.findViewById<TextView>(R.id.tvReferralDescription)
        // The description is filled from the server's answer; its "$ 5" marks that the answer has
        // arrived.
        waitUntil { description.text.contains("$ 5") }
        // the bonus for a car and for a moto
        assertEquals("5", referral.findViewById<TextView>(R.id.tvReferralEarningValue).text.toString())
        assertEquals("5", referral.findViewById<TextView>(R.id.tvReferralEarningValue2).text.toString())
        save(referral, "driver-referral.png")

        val bank = Robolectric.buildActivity(BankDetailActivityDriver::class.java).setup().get()
        bank.findViewById<EditText>(R.id.etAccountHolderName).setText("Ana Diaz")
        bank.findViewById<EditText>(R.id.etRoutingNumber).setText("0102")
        // A holder name and routing number alone are refused with the enter-account-number toast.
        bank.findViewById<View>(R.id.btnToolBar).performClick()
        assertEquals(bank.getString(R.string.msg_enter_account_number), ShadowToast.getTextOfLatestToast())
        bank.findViewById<EditText>(R.id.etAccountNumber).setText("01020123456789")
        save(bank, "driver-bank-detail.png")
        bank.findViewById<View>(R.id.btnToolBar).performClick()
        // The bank screen finishing after the second click shows that the save went through.
        waitUntil { bank.isFinishing }
        assertEquals(bank.getString(R.string.msg_bank_detail_saved), ShadowToast.getTextOfLatestToast())

        val again = Robolectric.buildActivity(BankDetailActivityDriver::class.java).setup().get()
        // A fresh screen loads the saved details back; the wait holds until the account number
        // shows.
        waitUntil { again.findViewById<EditText>(R.id.etAccountNumber).text.toString() == "01020123456789" }
        assertEquals("Ana Diaz", again.findViewById<EditText>(R.id.etAccountHolderName).text.toString())
    }

    /** The texts that a view shows, in order. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Re-lays the window out on each check, so child pages that build their views during layout
     * get the chance. The reified F lets the type test run on the child fragments, and single
     * fails if two fragments of type F exist.
     */
    private inline fun <reified F : Fragment> page(health: HealthFragment, activity: Activity): View {
        waitUntil {
            layOut(activity.window.decorView)
            health.childFragmentManager.fragments.any { it is F && it.view != null }
        }
        return health.childFragmentManager.fragments.single { it is F }.requireView()
    }

    @Test
    fun accountHealthShowsEachRateAgainstItsMinimumAndThePromotionalAlliance() {
        val provider = DriverScreens.signedInDriver(server)
        // one trip, completed, and rated 4 by its rider: not excellent
        DriverTrips.completeCashTrips(server, provider, 1, rating = 4)
        val activity = fromDrawer(HealthActivityDriver::class.java) { it.binding.iMenu.tvRankingUser }
        val health = activity.supportFragmentManager.fragments.single() as HealthFragment
        val page = page<AccountHealthFragment>(health, activity)
        // The page is read only once its status text appears.
        waitUntil { "Cuenta en riesgo" in texts(page) }
        // find collects the HealthItem views depth-first in layout order, so items[0] to items[2]
        // are the first three.
        val items = (page as ViewGroup).let { root ->
            fun find(v: View): List<HealthItem> = if (v is HealthItem) listOf(v)
                else if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()
            find(root)
        }
        // excellent 0 of 60, completed 100 of 80, accepted 100 of 70
        assertEquals(listOf(activity.getString(R.string.excellent_rate), "0%", "(min 60%)"), texts(items[0]).filter { it.isNotEmpty() })
        assertEquals(listOf(activity.getString(R.string.completed_rate), "100%", "(min 80%)"), texts(items[1]).filter { it.isNotEmpty() })
        assertEquals(listOf(activity.getString(R.string.accepted_ratio), "100%", "(min 70%)"), texts(items[2]).filter { it.isNotEmpty() })
        save(activity, "driver-health.png")

        // Clicking an item opens a dialog with the same value and that rate's description.
        items[0].performClick()
        val info = ShadowDialog.getLatestDialog()
        assertEquals("0%", info.findViewById<TextView>(R.id.tvValueHealthBottom).text.toString())
        assertEquals("Viajes calificados con 5 estrellas, entre los calificados.", info.findViewById<TextView>(R.id.tvDescriptionHealthBottom).text.toString())
        info.dismiss()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // Two tabs; selecting the second brings in the promotional alliance page.
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        val alliance = page<PromotionalAllianceFragment>(health, activity)
        waitUntil { "Coloca la calcomanía en tu vehículo." in texts(alliance) }
        assertTrue("Alianza promocional" in texts(alliance))
        save(activity, "driver-health-alliance.png")

        // the page's state emitted again, as on a refresh, lists each bullet point once
        val model = ViewModelProvider(health.childFragmentManager.fragments.single { it is PromotionalAllianceFragment })[PromotionalAllianceViewModel::class.java]
        // copy changes only the title and re-emits the rest of the state unchanged.
        model.setState(model.state.value.copy(title = "Alianza"))
        waitUntil { "Alianza" in texts(alliance) }
        // After the state is emitted again, the bullet must still appear once and not be added a
        // second time.
        assertEquals(1, texts(alliance).count { it == "Coloca la calcomanía en tu vehículo." })
    }

    @Test
    fun tiersAreListedInTheAppsLanguageEachWithoutTheTextItLacks() {
        DriverScreens.signedInDriver(server)
        // the admin settings' tiers, as the main screen's settings bring them
        mainScreen().binding.iMenu.tvBenefitTier.performClick()
        // The cast fails the test if the latest dialog is not a TiersDialog.
        val dialog = ShadowDialog.getLatestDialog() as TiersDialog
        val list = dialog.findViewById<RecyclerView>(R.id.rvTiers)
        // 720 px is 360 dp at xhdpi's 2x density. The UNSPECIFIED height lets the list lay out all
        // its rows, so positions 0 and 2 both have view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 720, list.measuredHeight)
        val (bronze, gold) = listOf(0, 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals("Bronce", bronze.findViewById<TextView>(R.id.tvTier).text.toString())
        // Bronze has neither a requirement nor a benefit text, so both views are GONE.
        assertEquals(View.GONE, bronze.findViewById<View>(R.id.tvRequired).visibility)
        assertEquals(View.GONE, bronze.findViewById<View>(R.id.tvBenefits).visibility)
        assertEquals("Oro", gold.findViewById<TextView>(R.id.tvTier).text.toString())
        assertEquals("50 viajes calificados", gold.findViewById<TextView>(R.id.tvRequired).text.toString())
        assertEquals("Comisión del 15%", gold.findViewById<TextView>(R.id.tvBenefits).text.toString())
        dialog.findViewById<View>(R.id.btnAccept).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun profileChangesOnlyWithTheCurrentPassword() {
        DriverScreens.signedInDriver(server)
        // The controller is kept so the main screen can be paused now and resumed after the
        // profile change.
        val main = Robolectric.buildActivity(MainDrawerActivityDriver::class.java).setup()
        main.get().binding.iMenu.ivEditSettings.performClick()
        // Pausing puts the main screen behind the profile, so resume() below runs its resume step
        // again before the greeting is read.
        main.pause()
        val profile = Robolectric.buildActivity(ProfileActivityDriver::class.java, nextStarted()).setup().get()
        assertEquals("Ana", profile.findViewById<EditText>(R.id.etProfileFirstName).text.toString())
        assertEquals(DriverScreens.PHONE, profile.findViewById<EditText>(R.id.etProfileContactNumber).text.toString())
        save(profile, "driver-profile.png")
        // The new password field masks what is typed.
        assertTrue(profile.findViewById<EditText>(R.id.etNewPassword).transformationMethod is PasswordTransformationMethod)

        profile.findViewById<EditText>(R.id.etProfileFirstName).setText("Eva")
        profile.findViewById<EditText>(R.id.etProfileLastName).setText("Pérez")
        profile.findViewById<EditText>(R.id.etProfileAddress).setText("Av. Bolívar 10")
        profile.findViewById<View>(R.id.btnToolBar).performClick()
        var verify = ShadowDialog.getLatestDialog()
        // A wrong current password brings the error_code_411 toast and leaves the stored last name
        // unchanged.
        verify.findViewById<EditText>(R.id.etCurrentPassword).setText("not-my-password")
        verify.findViewById<View>(R.id.btnEnablePassword).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.error_code_411) }
        assertEquals("Diaz", preferences.getLastName())

        profile.findViewById<View>(R.id.btnToolBar).performClick()
        verify = ShadowDialog.getLatestDialog()
        verify.findViewById<EditText>(R.id.etCurrentPassword).setText(DriverScreens.PASSWORD)
        verify.findViewById<View>(R.id.btnEnablePassword).performClick()
        // The right password saves the changes; the wait holds until the new last name reaches the
        // preferences.
        waitUntil { preferences.getLastName() == "Pérez" }
        assertEquals("Av. Bolívar 10", preferences.getAddress())
        // back on the main screen, the drawer greets the driver by the new name
        assertEquals("Hola, Eva", main.resume().get().binding.iMenu.tvHelloUser.text.toString())
        // Signing in again shows that the server stored the new last name too.
        val signIn = api().login(json("email" to DriverScreens.EMAIL, "password" to DriverScreens.PASSWORD,
            "login_by" to "manual")).execute().body()!!.providerData
        assertEquals("Pérez", signIn.lastName)

        // The settings screen is only opened and saved as a screenshot.
        val settings = Robolectric.buildActivity(SettingActivityDriver::class.java).setup().get()
        save(settings, "driver-settings.png")
    }

    @Test
    fun theProfilesForgotPasswordLinkResetsThePasswordWithTheCodeSentToThePhone() {
        DriverScreens.signInToMainScreen(server).binding.iMenu.ivEditSettings.performClick()
        val profile = Robolectric.buildActivity(ProfileActivityDriver::class.java, nextStarted()).setup().get()
        profile.findViewById<View>(R.id.btnToolBar).performClick()
        // The toolbar click opens the password dialog, whose forgot link leads to the reset
        // screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvProfileForgotPassword).performClick()
        // the list's first country, as on the sign-in screen: Venezuela, 10 digits
        val forgot = Robolectric.buildActivity(ForgotPasswordActivityDriver::class.java, nextStarted()).setup().get()
        assertEquals(DriverScreens.PHONE_CODE, forgot.findViewById<TextView>(R.id.tvPhoneCountryCode).text.toString())
        val phone = forgot.findViewById<EditText>(R.id.etContactNumber)
        // Six digits are refused with a message that asks for a length of 10.
        phone.setText("414123")
        forgot.findViewById<View>(R.id.btn_done).performClick()
        assertEquals(forgot.getString(R.string.msg_enter_valid_number_length, 10), phone.error.toString())
        phone.setText(DriverScreens.PHONE)
        forgot.findViewById<View>(R.id.btn_done).performClick()
        // clSMS in the latest dialog picks delivery of the code by text message.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.clSMS).performClick()

        val otp = Robolectric.buildActivity(OtpVerifyActivityDriver::class.java, nextStarted()).setup().get()
        // The code is looked up by the country code and the number joined together, exactly as
        // they are sent.
        otp.findViewById<EditText>(R.id.otp_view).setText(server.otpFor(DriverScreens.PHONE_CODE + DriverScreens.PHONE))
        val newPassword = Robolectric.buildActivity(NewPasswordActivityDriver::class.java, nextStarted()).setup().get()
        newPassword.findViewById<EditText>(R.id.etNewPassword).setText("brand-new-1")
        newPassword.findViewById<EditText>(R.id.etConfirmPassword).setText("brand-new-1")
        newPassword.findViewById<View>(R.id.btnUpdatePassword).performClick()
        // A successful update sends the driver back to the sign-in screen.
        assertEquals(SignInActivityDriver::class.java.name, nextStarted().component?.className)
        // The new password must work for a manual sign-in.
        assertTrue(api().login(json("email" to DriverScreens.EMAIL, "password" to "brand-new-1",
            "login_by" to "manual")).execute().body()!!.isSuccess)
    }

    @Test
    fun aVehicleIsAddedWithItsBrandModelAndPlateAndItsFormShowsItAgain() {
        val provider = DriverScreens.signedInDriver(server)
        // as the screens open it (BaseAppCompatActivityDriver.goToAddVehicleDetailActivity): a new vehicle
        val intent = Intent().setClassName(DriverScreens.context, "com.obvivio.driver.AddVehicleDetailActivityDriver")
        val add = Robolectric.buildActivity(AddVehicleDetailActivityDriver::class.java,
            Intent(intent).putExtra("is_add_vehicle", true)).setup().get()
        add.findViewById<EditText>(R.id.edtVehicleName).setText("Toyota")
        add.findViewById<EditText>(R.id.edtVehicleModel).setText("Corolla")
        // A name and model alone are refused until a plate number is given.
        add.findViewById<View>(R.id.btnToolBar).performClick()
        assertEquals(add.getString(R.string.msg_enter_plate_no), ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.edtVehiclePlateNo).setText("AB123CD")
        add.findViewById<EditText>(R.id.edtVehicleColor).setText("Gris")
        save(add, "driver-vehicle-add.png")
        add.findViewById<View>(R.id.btnToolBar).performClick()
        // The screen finishing shows that the vehicle was saved.
        waitUntil { add.isFinishing }
        assertEquals(add.getString(R.string.msg_vehicle_saved), ShadowToast.getTextOfLatestToast())

        // the driver's vehicle, under the id that the stand-in gives it
        val edit = Robolectric.buildActivity(AddVehicleDetailActivityDriver::class.java, Intent(intent)
            .putExtra("is_add_vehicle", false).putExtra("vehicle_id", provider.providerId + "-vehicle")).setup().get()
        val plate = edit.findViewById<EditText>(R.id.edtVehiclePlateNo)
        // The form loads the saved vehicle; the wait holds until the plate shows.
        waitUntil { plate.text.toString() == "AB123CD" }
        assertEquals("Toyota", edit.findViewById<EditText>(R.id.edtVehicleName).text.toString())
        assertEquals("Corolla", edit.findViewById<EditText>(R.id.edtVehicleModel).text.toString())
        assertEquals("Gris", edit.findViewById<EditText>(R.id.edtVehicleColor).text.toString())
        save(edit, "driver-vehicle-edit.png")
    }

    @Test
    fun documentsAreListedAndOneIsUploadedWithItsNumberExpiryAndPicture() {
        DriverScreens.signedInDriver(server)
        val documents = Robolectric.buildActivity(DocumentActivityDriver::class.java).setup().get()
        val list = documents.findViewById<RecyclerView>(R.id.rcvDocumentList)
        // Three documents are listed. Submitting before all of them are uploaded gives the
        // upload-all toast.
        waitUntil { list.adapter?.itemCount == 3 }
        save(documents, "driver-documents.png")
        documents.findViewById<View>(R.id.btnSubmitDocument).performClick()
        assertEquals(documents.getString(R.string.msg_upload_all_document), ShadowToast.getTextOfLatestToast())

        // the driving licence: its number, an expiry date to come and a picture from the gallery
        list.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val upload = ShadowDialog.getLatestDialog()
        upload.findViewById<EditText>(R.id.etDocumentNumber).setText("V-12345678")
        upload.findViewById<View>(R.id.btnDialogDocumentSubmit).performClick()
        assertEquals(documents.getString(R.string.msg_enter_expire_date), ShadowToast.getTextOfLatestToast())
        val nextYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        upload.findViewById<EditText>(R.id.etExpireDate).setText("$nextYear-06-30")
        upload.findViewById<View>(R.id.btnDialogDocumentSubmit).performClick()
        assertEquals(documents.getString(R.string.msg_add_document_image), ShadowToast.getTextOfLatestToast())
        upload.findViewById<View>(R.id.ivDocumentImage).performClick()
        // Takes the recorded picker request, so receiveResult can deliver the result to it with a
        // matching request code.
        val pick = shadowOf(documents).nextStartedActivityForResult
        // A 64-byte temporary file holding the bytes 0 to 63 stands as the picture.
        val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(documents).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        upload.findViewById<View>(R.id.btnDialogDocumentSubmit).performClick()
        // The dialog closes once the upload is done.
        waitUntil { !upload.isShowing }

        // Laid out again so the row shows the updated licence before it is read.
        val licence = list.laidOut().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("V-12345678", licence.findViewById<TextView>(R.id.tvIdNumber).text.toString())
        assertEquals("$nextYear-06-30", licence.findViewById<TextView>(R.id.tvExpireDate).text.toString())
        assertEquals(documents.getString(R.string.text_document_uploaded), licence.findViewById<TextView>(R.id.tvOption).text.toString())
    }
}
