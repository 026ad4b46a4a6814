/*
 * Keeps one process-wide Google Sign-In client, configured to request an ID token and the user's
 * email, along with the account last known to be signed in. That account is read from the cached
 * sign-in only once, at construction. After that only setAccount changes it, so callers must
 * update it after signing in or out.
 */
package com.obvivio.utils;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class GoogleHelper {

    private static GoogleHelper googleHelper;
    private GoogleSignInAccount account;
    private final GoogleSignInClient googleSignInClient;

    private GoogleHelper(Context context){
        super();
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions);
        account = GoogleSignIn.getLastSignedInAccount(context);
    }

    /**
     * The context is used only on the first call. Later calls return the existing instance and
     * ignore their argument.
     */
    public static GoogleHelper getInstance(Context context){
        if (googleHelper == null){
            googleHelper = new GoogleHelper(context);
        }
        return googleHelper;
    }

    public GoogleSignInClient getGoogleSignInClient(){
        return googleSignInClient;
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }

    public void setAccount(GoogleSignInAccount account) {
        this.account = account;
    }
}
