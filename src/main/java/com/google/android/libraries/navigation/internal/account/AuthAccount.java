package com.google.android.libraries.navigation.internal.account;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.navigation.internal.api.Scope;
import com.google.android.libraries.navigation.internal.parcel.SafeParcelable;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.time.DefaultClock;
import com.google.android.libraries.navigation.internal.ox.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthAccount extends SafeParcelable implements Parcelable {

    public static final Parcelable.Creator<AuthAccount> CREATOR = new AuthAccountCreator();
    /**
     * Static and shared by all instances; create reads it only when no expiry is given.
     */
    private static Clock clock = DefaultClock.DEFAULT_INSTANCE;
    public String accountId;
    public String displayName;
    public String email;
    public long expirationTime;
    /**
     * Merged into the result of getScopes, but neither fromJson nor the Parcel writer stores it,
     * so it is empty again after either round trip.
     */
    private Set<Scope> extraScopes = new HashSet();
    public String familyName;
    public String givenName;
    public List<Scope> grantedScopes;
    public String obfuscatedIdentifier;
    public Uri photoUri;
    public String serverAuthCode;
    public String tokenId;
    /**
     * create always passes 3; the Parcel path keeps whatever field 1 held, or 0 if that field was
     * absent.
     */
    public final int version;

    public final int hashCode() {
        // Uses the same two inputs as equals, which keeps equal accounts' hashes equal; for
        // example, identifier hash 1 and scope-set hash 10 give (1 + 527) * 31 + 10 = 16378.
        return getScopes().hashCode() + ((this.obfuscatedIdentifier.hashCode() + 527) * 31);
    }

    public final Account getAccount() {
        // No email means no platform account, so callers get null rather than an Account with a
        // null name.
        if (this.email == null) {
            return null;
        }
        return new Account(this.email, "com.google");
    }

    /**
     * Copies the scope set into a new ArrayList, so later changes to the caller's set do not reach
     * the account; serverAuthCode is always passed as null here.
     */
    private static AuthAccount create(String id, String tokenId, String email, String displayName, String givenName, String familyName, Uri photoUri, Long expirationTime, String obfuscatedIdentifier, Set<Scope> scopes) {
        if (expirationTime == null) {
            // Defaults to the current time in seconds.
            expirationTime = Long.valueOf(clock.currentTimeMillis() / 1000);
        }
        return new AuthAccount(3, id, tokenId, email, displayName, photoUri, null, expirationTime.longValue(), Preconditions.checkNotEmpty(obfuscatedIdentifier), new ArrayList(Preconditions.checkNotNull(scopes)), givenName, familyName);
    }

    public static AuthAccount fromJson(String json) throws JSONException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        JSONObject object = new JSONObject(json);
        String photoUrl = object.optString("photoUrl");
        // An absent or empty photoUrl leaves the Uri null instead of parsing an empty string.
        Uri uri = !TextUtils.isEmpty(photoUrl) ? Uri.parse(photoUrl) : null;
        long expirationTime = Long.parseLong(object.getString("expirationTime"));
        HashSet scopes = new HashSet();
        JSONArray scopeArray = object.getJSONArray("grantedScopes");
        int length = scopeArray.length();
        for (int index = 0; index < length; index++) {
            scopes.add(new Scope(scopeArray.getString(index)));
        }
        // Optional keys are checked with has so an absent key gives null; id uses optString alone,
        // so an absent id becomes an empty string, not null.
        AuthAccount account = create(object.optString("id"), object.has("tokenId") ? object.optString("tokenId") : null, object.has("email") ? object.optString("email") : null, object.has("displayName") ? object.optString("displayName") : null, object.has("givenName") ? object.optString("givenName") : null, object.has("familyName") ? object.optString("familyName") : null, uri, Long.valueOf(expirationTime), object.getString("obfuscatedIdentifier"), scopes);
        // Set after create because create always stores a null serverAuthCode.
        account.serverAuthCode = object.has("serverAuthCode") ? object.optString("serverAuthCode") : null;
        return account;
    }

    public final Set<Scope> getScopes() {
        // Builds a fresh set on every call, so changing the returned set never changes the
        // account.
        HashSet scopes = new HashSet(this.grantedScopes);
        scopes.addAll(this.extraScopes);
        return scopes;
    }

    /**
     * Stores each argument as given with no checks, which lets the Parcel reader pass null or 0
     * for absent fields.
     */
    AuthAccount(int version, String accountId, String tokenId, String email, String displayName, Uri photoUri, String serverAuthCode, long expirationTime, String obfuscatedIdentifier, List<Scope> grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.accountId = accountId;
        this.tokenId = tokenId;
        this.email = email;
        this.displayName = displayName;
        this.photoUri = photoUri;
        this.serverAuthCode = serverAuthCode;
        this.expirationTime = expirationTime;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        AuthAccountCreator.writeAccount(this, parcel, flags);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof AuthAccount)) {
            return false;
        }
        AuthAccount authAccount = (AuthAccount) other;
        // The scope comparison is between sets, so the order of entries in grantedScopes does not
        // matter.
        return authAccount.obfuscatedIdentifier.equals(this.obfuscatedIdentifier) && authAccount.getScopes().equals(getScopes());
    }
}
