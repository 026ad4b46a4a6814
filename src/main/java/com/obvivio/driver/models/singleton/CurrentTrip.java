/*
 * Screens share one lazily created CurrentTrip through getInstance. They write the waiting request
 * and the trip's details with setters and read them back elsewhere, and every field is a plain
 * slot with no checks. Only creation runs under a lock; the setters and getters go straight to the
 * fields of the one instance. Because the instance lives in a static field, a value stays until it
 * is set again, clear() resets it, or the process ends.
 */
package com.obvivio.driver.models.singleton;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvivio.driver.models.datamodels.Tier;

import java.util.List;

/**
 * The driver side's one shared state of the trip in hand: the waiting request's timers, the
 * passenger, the trip's totals, the provider's tier, and the analytics instances that the events
 * reuse. clear() empties the trip data and keeps the analytics instances.
 */
public class CurrentTrip {

    /**
     * The single instance, null until the first getInstance call.
     */
    private static CurrentTrip currentTrip;

    /**
     * Null until their setters run. clear() leaves them alone, so they are set once and reused by
     * every later trip.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private CleverTapAPI cleverTapInstance;

    /**
     * The waiting request's values; after clear() all four read 0, the same as on a fresh
     * instance.
     */
    private int timeLeft;
    private int timeTotalLeft;
    private double timeBlockAccept;
    private int isProviderStatus;

    /**
     * The passenger's details, kept as given; clear() sets the strings to null and the rate to 0.
     */
    private String userFirstName;
    private String userLastName;
    private String userProfileImage;
    private String userPhone;
    private String phoneCountryCode;
    private double userRate;

    /**
     * The trip's measures and totals. Setting tripAmount to 12.5 and then calling clear() makes
     * getTripAmount return 0.0, so a value read after clear() cannot be told from one that was
     * never set.
     */
    private double time;
    private double distance;
    private int unit;
    private String serviceTypeName;
    private String typeDetailsServiceType;
    private double tripAmount;
    private double tripEarnings;
    private double tripCash;
    private double tripChange;
    private int tripPayment;

    /**
     * These fields survive clear(): after setTierId(3) and then clear(), getTierId still returns
     * 3, and walletCurrencyCode stays as it was.
     */
    private String walletCurrencyCode;
    private int tierId;
    /**
     * The tier texts are held as separate En and Es fields; nothing here picks between them.
     */
    private String tierBenefitsEn;
    private String tierBenefitsEs;
    private String tierRequirementsEn;
    private String tierRequirementsEs;
    private String tierUrl;
    private String tierTitleEn;
    private String tierTitleEs;
    /**
     * Null until setTiers runs; clear() does not touch it.
     */
    private List<Tier> tiers;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private CurrentTrip() {
    }

    /**
     * synchronized means two threads that call it first get the same instance, because the null
     * check and the creation both happen under the class lock.
     */
    public static synchronized CurrentTrip getInstance() {
        if (currentTrip == null) {
            currentTrip = new CurrentTrip();
        }
        return currentTrip;
    }

    /**
     * Returns the same instance as getInstance, through the same lock.
     */
    public static CurrentTrip getCurrentTrip() {
        return getInstance();
    }

    /**
     * Resets the fields in place rather than replacing the instance, so references that callers
     * already hold stay valid and see the reset values.
     */
    public void clear() {
        timeLeft = 0;
        timeTotalLeft = 0;
        timeBlockAccept = 0;
        isProviderStatus = 0;
        userFirstName = null;
        userLastName = null;
        userProfileImage = null;
        userPhone = null;
        phoneCountryCode = null;
        userRate = 0;
        time = 0;
        distance = 0;
        unit = 0;
        serviceTypeName = null;
        typeDetailsServiceType = null;
        tripAmount = 0;
        tripEarnings = 0;
        tripCash = 0;
        tripChange = 0;
        tripPayment = 0;
    }

    /**
     * Returns null until setFirebaseAnalytics has run.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public CleverTapAPI getCleverTapInstance() {
        return cleverTapInstance;
    }

    public void setCleverTapInstance(CleverTapAPI cleverTapInstance) {
        this.cleverTapInstance = cleverTapInstance;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    /**
     * No range check: any int is stored, including a negative one.
     */
    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public int getTimeTotalLeft() {
        return timeTotalLeft;
    }

    public void setTimeTotalLeft(int timeTotalLeft) {
        this.timeTotalLeft = timeTotalLeft;
    }

    public double getTimeBlockAccept() {
        return timeBlockAccept;
    }

    /**
     * Takes a double, unlike the int timers above, so a fractional value keeps its fraction.
     */
    public void setTimeBlockAccept(double timeBlockAccept) {
        this.timeBlockAccept = timeBlockAccept;
    }

    public int getIsProviderStatus() {
        return isProviderStatus;
    }

    public void setIsProviderStatus(int isProviderStatus) {
        this.isProviderStatus = isProviderStatus;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public String getUserProfileImage() {
        return userProfileImage;
    }

    public void setUserProfileImage(String userProfileImage) {
        this.userProfileImage = userProfileImage;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public double getUserRate() {
        return userRate;
    }

    public void setUserRate(double userRate) {
        this.userRate = userRate;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        // An int whose meaning this class does not define; clear() sets it to 0.
        this.unit = unit;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public String getTypeDetailsServiceType() {
        return typeDetailsServiceType;
    }

    public void setTypeDetailsServiceType(String typeDetailsServiceType) {
        this.typeDetailsServiceType = typeDetailsServiceType;
    }

    public double getTripAmount() {
        return tripAmount;
    }

    /**
     * Stored as given. tripAmount, tripEarnings, tripCash and tripChange are separate fields, and
     * no setter derives one from another.
     */
    public void setTripAmount(double tripAmount) {
        this.tripAmount = tripAmount;
    }

    public double getTripEarnings() {
        return tripEarnings;
    }

    public void setTripEarnings(double tripEarnings) {
        this.tripEarnings = tripEarnings;
    }

    public double getTripCash() {
        return tripCash;
    }

    public void setTripCash(double tripCash) {
        this.tripCash = tripCash;
    }

    public double getTripChange() {
        return tripChange;
    }

    public void setTripChange(double tripChange) {
        this.tripChange = tripChange;
    }

    public int getTripPayment() {
        return tripPayment;
    }

    /**
     * An int code whose values this class does not define; clear() sets it to 0.
     */
    public void setTripPayment(int tripPayment) {
        this.tripPayment = tripPayment;
    }

    public String getWalletCurrencyCode() {
        return walletCurrencyCode;
    }

    public void setWalletCurrencyCode(String walletCurrencyCode) {
        this.walletCurrencyCode = walletCurrencyCode;
    }

    public int getTierId() {
        return tierId;
    }

    public void setTierId(int tierId) {
        this.tierId = tierId;
    }

    public String getTierBenefitsEn() {
        return tierBenefitsEn;
    }

    public void setTierBenefitsEn(String tierBenefitsEn) {
        this.tierBenefitsEn = tierBenefitsEn;
    }

    public String getTierBenefitsEs() {
        return tierBenefitsEs;
    }

    public void setTierBenefitsEs(String tierBenefitsEs) {
        this.tierBenefitsEs = tierBenefitsEs;
    }

    public String getTierRequirementsEn() {
        return tierRequirementsEn;
    }

    public void setTierRequirementsEn(String tierRequirementsEn) {
        this.tierRequirementsEn = tierRequirementsEn;
    }

    public String getTierRequirementsEs() {
        return tierRequirementsEs;
    }

    public void setTierRequirementsEs(String tierRequirementsEs) {
        this.tierRequirementsEs = tierRequirementsEs;
    }

    public String getTierUrl() {
        return tierUrl;
    }

    public void setTierUrl(String tierUrl) {
        this.tierUrl = tierUrl;
    }

    public String getTierTitleEn() {
        return tierTitleEn;
    }

    public void setTierTitleEn(String tierTitleEn) {
        this.tierTitleEn = tierTitleEn;
    }

    public String getTierTitleEs() {
        return tierTitleEs;
    }

    public void setTierTitleEs(String tierTitleEs) {
        this.tierTitleEs = tierTitleEs;
    }

    public List<Tier> getTiers() {
        return tiers;
    }

    /**
     * Keeps the reference it is given, not a copy, so later changes to that list show through
     * getTiers.
     */
    public void setTiers(List<Tier> tiers) {
        this.tiers = tiers;
    }
}
