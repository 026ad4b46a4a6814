/*
 * Keeps one process-wide object, made when the class loads, whose fields carry the trip under way
 * and a few session-wide values from one screen to the next. Every access path (the static
 * instance field, getInstance() and Companion.getInstance()) returns that same object, so a value
 * written through one path is read through all of them. Screens write fields through the setters
 * as a quote, booking or trip moves on. clear() resets only the trip fields and leaves the SDK
 * handles, autocomplete token, country list, currency, counters, timing values and tier strings in
 * place. Nothing is written to storage, so every value is lost when the process ends.
 */
package com.obvivio.models.singleton;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvivio.models.datamodels.Country;
import com.obvivio.models.kotlin.Quotation;

import java.util.ArrayList;

/**
 * The one shared state of the rider's session in memory: the analytics SDK instances, the current
 * trip with its driver and fare, and the country list. Kotlin code reaches it as
 * CurrentTrip.instance or CurrentTrip.getInstance(), Java code as CurrentTrip.getInstance() or
 * CurrentTrip.Companion.getInstance().
 */
public class CurrentTrip {

    /**
     * Made eagerly while the class is initialised, which the JVM does once, so there is no lazy
     * creation for two threads to race on.
     */
    private static final CurrentTrip currentTrip = new CurrentTrip();

    /**
     * Public alias of currentTrip. Because it is final, no caller can swap in another object.
     */
    public static final CurrentTrip instance = currentTrip;

    /**
     * Lets calls written as CurrentTrip.Companion.getInstance() compile against this Java class;
     * the holder carries no state of its own.
     */
    public static final Companion Companion = new Companion();

    /** Payment mode of the trip being quoted or run (cash, card, wallet and so on). */
    private int paymentMode;
    /**
     * The Places autocomplete token is shared by every screen that reads this object. clear()
     * leaves it alone, and nothing in this class drops it.
     */
    private AutocompleteSessionToken autocompleteSessionToken;
    /** When autocompleteSessionToken was made, 0 when there is none. */
    private double tokenMilliseconds;
    /**
     * The three SDK handles are null until a setter stores them, and clear() never resets them.
     */
    private CleverTapAPI cleverTapInstance;
    private FirebaseAnalytics firebaseAnalytics;
    private AppEventsLogger facebookAppEvents;
    /**
     * Stored as a double. Whole numbers up to 2^53 (about 9.0e15) are exact in a double, so a
     * count such as 86,400,000 is held without loss. clear() keeps this value.
     */
    private double sheRidesMilliseconds;
    /**
     * Same storage and lifetime as sheRidesMilliseconds.
     */
    private double motoMilliseconds;
    /** Countries that a phone number can belong to, read once from the bundled list. */
    private ArrayList<Country> countryCodes;
    /**
     * Not touched by clear(), so it outlives each trip.
     */
    private String currencyCode;
    /**
     * A counter that clear() leaves alone; it stays 0 until a setter stores a value.
     */
    private int completedRequest;
    /**
     * The driver fields from providerId through isFavouriteProvider are all reset by clear():
     * strings to null and the flag to false.
     */
    private String providerId;
    private String providerFirstName;
    private String providerLastName;
    private String providerPhone;
    private String providerProfileImage;
    private String providerCarNumber;
    private String providerCarModal;
    /**
     * Kept as text, not a number; null after clear().
     */
    private String rating;
    private boolean isFavouriteProvider;
    /**
     * Reset to false by clear(), as is isFavouriteProvider.
     */
    private boolean isPooling;
    private int uniqueId;
    private String srcAddress;
    private String destAddress;
    private String serviceTypeName;
    /**
     * The three estimate values are stored as given, with no rounding, and clear() sets each to 0.
     */
    private double estimatedFareTotal;
    private double estimatedFareTime;
    private double estimatedFareDistance;
    /**
     * Both amounts are stored as given and set to 0 by clear().
     */
    private double walletPayment;
    private double promoPayment;
    /**
     * An int flag, not a boolean. Its setter is setPromoUsed while its getter is getIsPromoUsed,
     * so tools that pair getX with setX by name will not link them.
     */
    private int isPromoUsed;
    /**
     * Null until a quotation is stored, and null again after clear().
     */
    private Quotation quotation;
    /** 1 once a driver accepted the current trip. */
    private int isProviderAccepted;
    /**
     * Int flags like isProviderAccepted, all set to 0 by clear(). Their setters drop the "Is" that
     * their getters keep.
     */
    private int isTripEnd;
    private int isTripCanceled;
    /**
     * time, distance and the int unit all go to 0 on clear().
     */
    private double time;
    private double distance;
    private int unit;
    /**
     * clear() does not touch the four tier strings, so they persist from one trip to the next.
     */
    private String tierUrl;
    private String tierTitleEn;
    private String tierTitleEs;
    private String tierColor;

    /**
     * Private, so no code can create a second object with new; the static currentTrip is the only
     * instance.
     */
    private CurrentTrip() {
    }

    /**
     * Never returns null, because the object already exists once the class is initialised, before
     * any call can run.
     */
    public static CurrentTrip getInstance() {
        return currentTrip;
    }

    /**
     * Final nested class with a private constructor, so the static Companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same outer object as the static CurrentTrip.getInstance().
         */
        public CurrentTrip getInstance() {
            return currentTrip;
        }
    }

    /**
     * Forgets the trip: the driver, the route, the fare and its status. The SDK instances, the
     * country list and the rider's own figures stay.
     */
    public void clear() {
        // paymentMode returns to 0 along with the trip fields, so getPaymentMode() reads 0 after
        // clear() until a setter runs again.
        paymentMode = 0;
        providerId = null;
        providerFirstName = null;
        providerLastName = null;
        providerPhone = null;
        providerProfileImage = null;
        providerCarNumber = null;
        providerCarModal = null;
        rating = null;
        isFavouriteProvider = false;
        isPooling = false;
        uniqueId = 0;
        srcAddress = null;
        destAddress = null;
        serviceTypeName = null;
        estimatedFareTotal = 0;
        estimatedFareTime = 0;
        estimatedFareDistance = 0;
        walletPayment = 0;
        promoPayment = 0;
        isPromoUsed = 0;
        // After this, getQuotation() returns null, so readers must handle null.
        quotation = null;
        // The accepted, ended and canceled flags all go to 0, so the next trip starts with no
        // status set.
        isProviderAccepted = 0;
        isTripEnd = 0;
        isTripCanceled = 0;
        time = 0;
        distance = 0;
        unit = 0;
    }

    public int getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(int paymentMode) {
        this.paymentMode = paymentMode;
    }

    public AutocompleteSessionToken getAutocompleteSessionToken() {
        return autocompleteSessionToken;
    }

    public void setAutocompleteSessionToken(AutocompleteSessionToken autocompleteSessionToken) {
        this.autocompleteSessionToken = autocompleteSessionToken;
    }

    public double getTokenMilliseconds() {
        return tokenMilliseconds;
    }

    public void setTokenMilliseconds(double tokenMilliseconds) {
        this.tokenMilliseconds = tokenMilliseconds;
    }

    public CleverTapAPI getCleverTapInstance() {
        return cleverTapInstance;
    }

    public void setCleverTapInstance(CleverTapAPI cleverTapInstance) {
        this.cleverTapInstance = cleverTapInstance;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public AppEventsLogger getFacebookAppEvents() {
        return facebookAppEvents;
    }

    public void setFacebookAppEvents(AppEventsLogger facebookAppEvents) {
        this.facebookAppEvents = facebookAppEvents;
    }

    public double getSheRidesMilliseconds() {
        return sheRidesMilliseconds;
    }

    public void setSheRidesMilliseconds(double sheRidesMilliseconds) {
        this.sheRidesMilliseconds = sheRidesMilliseconds;
    }

    public double getMotoMilliseconds() {
        return motoMilliseconds;
    }

    public void setMotoMilliseconds(double motoMilliseconds) {
        this.motoMilliseconds = motoMilliseconds;
    }

    /**
     * Returns the stored list itself, not a copy, so a change one caller makes is seen by every
     * other caller.
     */
    public ArrayList<Country> getCountryCodes() {
        return countryCodes;
    }

    public void setCountryCodes(ArrayList<Country> countryCodes) {
        this.countryCodes = countryCodes;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getCompletedRequest() {
        return completedRequest;
    }

    public void setCompletedRequest(int completedRequest) {
        this.completedRequest = completedRequest;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderFirstName() {
        return providerFirstName;
    }

    public void setProviderFirstName(String providerFirstName) {
        this.providerFirstName = providerFirstName;
    }

    public String getProviderLastName() {
        return providerLastName;
    }

    public void setProviderLastName(String providerLastName) {
        this.providerLastName = providerLastName;
    }

    public String getProviderPhone() {
        return providerPhone;
    }

    public void setProviderPhone(String providerPhone) {
        this.providerPhone = providerPhone;
    }

    public String getProviderProfileImage() {
        return providerProfileImage;
    }

    public void setProviderProfileImage(String providerProfileImage) {
        this.providerProfileImage = providerProfileImage;
    }

    public String getProviderCarNumber() {
        return providerCarNumber;
    }

    public void setProviderCarNumber(String providerCarNumber) {
        this.providerCarNumber = providerCarNumber;
    }

    public String getProviderCarModal() {
        return providerCarModal;
    }

    public void setProviderCarModal(String providerCarModal) {
        this.providerCarModal = providerCarModal;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public boolean isFavouriteProvider() {
        return isFavouriteProvider;
    }

    public void setFavouriteProvider(boolean isFavouriteProvider) {
        this.isFavouriteProvider = isFavouriteProvider;
    }

    public boolean isPooling() {
        return isPooling;
    }

    public void setPooling(boolean isPooling) {
        this.isPooling = isPooling;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getSrcAddress() {
        return srcAddress;
    }

    public void setSrcAddress(String srcAddress) {
        this.srcAddress = srcAddress;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public double getEstimatedFareTotal() {
        return estimatedFareTotal;
    }

    public void setEstimatedFareTotal(double estimatedFareTotal) {
        this.estimatedFareTotal = estimatedFareTotal;
    }

    public double getEstimatedFareTime() {
        return estimatedFareTime;
    }

    public void setEstimatedFareTime(double estimatedFareTime) {
        this.estimatedFareTime = estimatedFareTime;
    }

    public double getEstimatedFareDistance() {
        return estimatedFareDistance;
    }

    public void setEstimatedFareDistance(double estimatedFareDistance) {
        this.estimatedFareDistance = estimatedFareDistance;
    }

    public double getWalletPayment() {
        return walletPayment;
    }

    public void setWalletPayment(double walletPayment) {
        this.walletPayment = walletPayment;
    }

    public double getPromoPayment() {
        return promoPayment;
    }

    public void setPromoPayment(double promoPayment) {
        this.promoPayment = promoPayment;
    }

    public int getIsPromoUsed() {
        return isPromoUsed;
    }

    /**
     * Pairs with getIsPromoUsed despite the different name; it stores the int as given.
     */
    public void setPromoUsed(int isPromoUsed) {
        this.isPromoUsed = isPromoUsed;
    }

    /**
     * Returns the stored Quotation object itself, not a copy.
     */
    public Quotation getQuotation() {
        return quotation;
    }

    public void setQuotation(Quotation quotation) {
        this.quotation = quotation;
    }

    public int getIsProviderAccepted() {
        return isProviderAccepted;
    }

    /**
     * Pairs with getIsProviderAccepted; the accepted state is an int, and a later write replaces
     * it.
     */
    public void setProviderAccepted(int isProviderAccepted) {
        this.isProviderAccepted = isProviderAccepted;
    }

    public int getIsTripEnd() {
        return isTripEnd;
    }

    public void setTripEnd(int isTripEnd) {
        this.isTripEnd = isTripEnd;
    }

    public int getIsTripCanceled() {
        return isTripCanceled;
    }

    public void setTripCanceled(int isTripCanceled) {
        this.isTripCanceled = isTripCanceled;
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
        this.unit = unit;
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

    public String getTierColor() {
        return tierColor;
    }

    public void setTierColor(String tierColor) {
        this.tierColor = tierColor;
    }
}
