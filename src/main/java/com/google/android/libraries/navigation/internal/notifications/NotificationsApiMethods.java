/*
 * Lazily builds and caches one cf object for each of eleven calls of the
 * google.internal.notifications.v1.NotificationsApiService, each typed by that call's request and
 * response classes. Every getter uses the same double-checked locking: it reads its volatile
 * static field once, and only when that is null does it lock on the class object, read again and
 * fill a new cf.a_2 builder. The builder gets the UNARY kind, a name that cf.a makes from the
 * service string and the call name, the flag e set to true, and in fields a and b the results of
 * c.b for the request and response default instances. The getters share only the lock, so the
 * order in which they are called does not matter, and each returns the object built by the first
 * call that found its field null.
 */
package com.google.android.libraries.navigation.internal.notifications;

import com.google.android.libraries.navigation.internal.aja.c;
import com.google.android.libraries.navigation.internal.ait.cf;
import com.google.android.libraries.navigation.internal.notificationsapi.BatchUpdateThreadStateRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.BatchUpdateThreadStateResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.CreateUserSubscriptionRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.CreateUserSubscriptionResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.DeleteUserSubscriptionRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.DeleteUserSubscriptionResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchLatestThreadsRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchLatestThreadsResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchThreadsByIdRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchThreadsByIdResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchUpdatedThreadsRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchUpdatedThreadsResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchUserPreferencesRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.FetchUserPreferencesResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.RemoveTargetRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.RemoveTargetResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.SetUserPreferenceRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.SetUserPreferenceResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.StoreTargetRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.StoreTargetResponse;
import com.google.android.libraries.navigation.internal.notificationsapi.UpdateThreadStateByTokenRequest;
import com.google.android.libraries.navigation.internal.notificationsapi.UpdateThreadStateByTokenResponse;

public final class NotificationsApiMethods {

    /**
     * Cached result of getBatchUpdateThreadStateMethod, null until first built; volatile makes the
     * write done inside the lock visible to the unlocked first read, so a reader cannot see the
     * reference before the built object is published.
     */
    private static volatile cf<BatchUpdateThreadStateRequest, BatchUpdateThreadStateResponse>
            batchUpdateThreadStateMethod;

    public static cf<BatchUpdateThreadStateRequest, BatchUpdateThreadStateResponse>
            getBatchUpdateThreadStateMethod() {
        // Local copy lets the getter read the volatile field once on the fast path and return that
        // copy instead of reading the field again.
        cf<BatchUpdateThreadStateRequest, BatchUpdateThreadStateResponse>
                getBatchUpdateThreadStateMethod;
        // Fast path: once the field is set, no lock is taken at all.
        if ((getBatchUpdateThreadStateMethod = batchUpdateThreadStateMethod)
                == null) {
            // Locking on the class object means construction in all eleven getters shares one
            // lock.
            synchronized (NotificationsApiMethods.class) {
                // Second check under the lock: another caller may have built and stored the object
                // after the first read, and without this check two objects would be built and the
                // earlier one overwritten.
                if ( (getBatchUpdateThreadStateMethod = batchUpdateThreadStateMethod) == null) {
                    // The builder starts with both arguments null; fields a and b are assigned
                    // directly below.
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    // cf.a combines the service string, identical in every getter, with the call
                    // name, which is the only part that differs between getters.
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "BatchUpdateThreadState");
                    builder.e = true;
                    // Field a always comes from the request type and field b from the response
                    // type, the same order as the cf type parameters.
                    builder.a = c.b(BatchUpdateThreadStateRequest.defaultInstance);
                    builder.b = c.b(BatchUpdateThreadStateResponse.defaultInstance);
                    // The field is written only after the builder is fully set, and the one built
                    // object goes to both the field and the local that is returned.
                    batchUpdateThreadStateMethod =
                            getBatchUpdateThreadStateMethod = builder.a();
                }
            }
        }
        // Returns whatever either check found or the new object, without reading the volatile
        // field again.
        return getBatchUpdateThreadStateMethod;
    }

    /**
     * Holds the CreateUserSubscription object once built; nothing resets it, so it is kept for as
     * long as the class stays loaded.
     */
    private static volatile cf<CreateUserSubscriptionRequest, CreateUserSubscriptionResponse>
            createUserSubscriptionMethod;

    public static cf<CreateUserSubscriptionRequest, CreateUserSubscriptionResponse>
            getCreateUserSubscriptionMethod() {
        cf<CreateUserSubscriptionRequest, CreateUserSubscriptionResponse>
                getCreateUserSubscriptionMethod;
        if ((getCreateUserSubscriptionMethod = createUserSubscriptionMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                // Re-reading under the lock stops two racing first callers from each building and
                // publishing their own object.
                if ( (getCreateUserSubscriptionMethod = createUserSubscriptionMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    // The call name is a plain string, not checked against the request type here,
                    // so it must match the server's call name exactly.
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "CreateUserSubscription");
                    builder.e = true;
                    builder.a = c.b(CreateUserSubscriptionRequest.defaultInstance);
                    builder.b = c.b(CreateUserSubscriptionResponse.defaultInstance);
                    // Chained assignment publishes to the volatile field and fills the returned
                    // local in one step.
                    createUserSubscriptionMethod =
                            getCreateUserSubscriptionMethod = builder.a();
                }
            }
        }
        return getCreateUserSubscriptionMethod;
    }

    /**
     * Null until getDeleteUserSubscriptionMethod first runs; no other code in the class writes it.
     */
    private static volatile cf<DeleteUserSubscriptionRequest, DeleteUserSubscriptionResponse>
            deleteUserSubscriptionMethod;

    public static cf<DeleteUserSubscriptionRequest, DeleteUserSubscriptionResponse>
            getDeleteUserSubscriptionMethod() {
        cf<DeleteUserSubscriptionRequest, DeleteUserSubscriptionResponse>
                getDeleteUserSubscriptionMethod;
        // Unlocked read; when the object already exists the synchronized block is skipped.
        if ((getDeleteUserSubscriptionMethod = deleteUserSubscriptionMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                if ( (getDeleteUserSubscriptionMethod = deleteUserSubscriptionMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "DeleteUserSubscription");
                    builder.e = true;
                    // Request default instance feeds field a and response default instance feeds
                    // field b, matching the DeleteUserSubscription generics.
                    builder.a = c.b(DeleteUserSubscriptionRequest.defaultInstance);
                    builder.b = c.b(DeleteUserSubscriptionResponse.defaultInstance);
                    deleteUserSubscriptionMethod =
                            getDeleteUserSubscriptionMethod = builder.a();
                }
            }
        }
        return getDeleteUserSubscriptionMethod;
    }

    /**
     * Cache for the FetchLatestThreads call, filled on first use by the getter below.
     */
    private static volatile cf<FetchLatestThreadsRequest, FetchLatestThreadsResponse>
            fetchLatestThreadsMethod;

    public static cf<FetchLatestThreadsRequest, FetchLatestThreadsResponse>
            getFetchLatestThreadsMethod() {
        cf<FetchLatestThreadsRequest, FetchLatestThreadsResponse>
                getFetchLatestThreadsMethod;
        if ((getFetchLatestThreadsMethod = fetchLatestThreadsMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                // Only the caller that still sees null here builds; any later caller leaves with
                // the stored object.
                if ( (getFetchLatestThreadsMethod = fetchLatestThreadsMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "FetchLatestThreads");
                    // Flag e is set to true in every getter of this class.
                    builder.e = true;
                    builder.a = c.b(FetchLatestThreadsRequest.defaultInstance);
                    builder.b = c.b(FetchLatestThreadsResponse.defaultInstance);
                    fetchLatestThreadsMethod =
                            getFetchLatestThreadsMethod = builder.a();
                }
            }
        }
        return getFetchLatestThreadsMethod;
    }

    /**
     * Cache for the FetchThreadsById call; written once under the class lock.
     */
    private static volatile cf<FetchThreadsByIdRequest, FetchThreadsByIdResponse>
            fetchThreadsByIdMethod;

    public static cf<FetchThreadsByIdRequest, FetchThreadsByIdResponse>
            getFetchThreadsByIdMethod() {
        cf<FetchThreadsByIdRequest, FetchThreadsByIdResponse>
                getFetchThreadsByIdMethod;
        if ((getFetchThreadsByIdMethod = fetchThreadsByIdMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                // Second null check under the lock, as in every getter here.
                if ( (getFetchThreadsByIdMethod = fetchThreadsByIdMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    // Name built from the shared service string and FetchThreadsById.
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "FetchThreadsById");
                    builder.e = true;
                    builder.a = c.b(FetchThreadsByIdRequest.defaultInstance);
                    builder.b = c.b(FetchThreadsByIdResponse.defaultInstance);
                    fetchThreadsByIdMethod =
                            getFetchThreadsByIdMethod = builder.a();
                }
            }
        }
        return getFetchThreadsByIdMethod;
    }

    /**
     * Cache for the FetchUpdatedThreads call; the volatile read keeps the unlocked check
     * consistent with the locked write.
     */
    private static volatile cf<FetchUpdatedThreadsRequest, FetchUpdatedThreadsResponse>
            fetchUpdatedThreadsMethod;

    public static cf<FetchUpdatedThreadsRequest, FetchUpdatedThreadsResponse>
            getFetchUpdatedThreadsMethod() {
        cf<FetchUpdatedThreadsRequest, FetchUpdatedThreadsResponse>
                getFetchUpdatedThreadsMethod;
        if ((getFetchUpdatedThreadsMethod = fetchUpdatedThreadsMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                // If this check fails the block ends and the local already holds the stored object
                // to return.
                if ( (getFetchUpdatedThreadsMethod = fetchUpdatedThreadsMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "FetchUpdatedThreads");
                    builder.e = true;
                    // c.b is given the shared default instances rather than new messages, so no
                    // message is created per call.
                    builder.a = c.b(FetchUpdatedThreadsRequest.defaultInstance);
                    builder.b = c.b(FetchUpdatedThreadsResponse.defaultInstance);
                    fetchUpdatedThreadsMethod =
                            getFetchUpdatedThreadsMethod = builder.a();
                }
            }
        }
        return getFetchUpdatedThreadsMethod;
    }

    /**
     * Cache for the FetchUserPreferences call, null until its getter first runs.
     */
    private static volatile cf<FetchUserPreferencesRequest, FetchUserPreferencesResponse>
            fetchUserPreferencesMethod;

    public static cf<FetchUserPreferencesRequest, FetchUserPreferencesResponse>
            getFetchUserPreferencesMethod() {
        cf<FetchUserPreferencesRequest, FetchUserPreferencesResponse>
                getFetchUserPreferencesMethod;
        if ((getFetchUserPreferencesMethod = fetchUserPreferencesMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                if ( (getFetchUserPreferencesMethod = fetchUserPreferencesMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    // Every call in this class is built with the UNARY kind.
                    builder.c = cf.b.UNARY;
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "FetchUserPreferences");
                    builder.e = true;
                    builder.a = c.b(FetchUserPreferencesRequest.defaultInstance);
                    builder.b = c.b(FetchUserPreferencesResponse.defaultInstance);
                    // Field and returned local receive the same object.
                    fetchUserPreferencesMethod =
                            getFetchUserPreferencesMethod = builder.a();
                }
            }
        }
        return getFetchUserPreferencesMethod;
    }

    /**
     * Cache for the RemoveTarget call, set once and then only read.
     */
    private static volatile cf<RemoveTargetRequest, RemoveTargetResponse>
            removeTargetMethod;

    public static cf<RemoveTargetRequest, RemoveTargetResponse>
            getRemoveTargetMethod() {
        cf<RemoveTargetRequest, RemoveTargetResponse>
                getRemoveTargetMethod;
        if ((getRemoveTargetMethod = removeTargetMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                if ( (getRemoveTargetMethod = removeTargetMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    // Name built from the shared service string and RemoveTarget.
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "RemoveTarget");
                    builder.e = true;
                    builder.a = c.b(RemoveTargetRequest.defaultInstance);
                    builder.b = c.b(RemoveTargetResponse.defaultInstance);
                    removeTargetMethod =
                            getRemoveTargetMethod = builder.a();
                }
            }
        }
        return getRemoveTargetMethod;
    }

    /**
     * Cache for the SetUserPreference call, set once under the class lock.
     */
    private static volatile cf<SetUserPreferenceRequest, SetUserPreferenceResponse>
            setUserPreferenceMethod;

    public static cf<SetUserPreferenceRequest, SetUserPreferenceResponse>
            getSetUserPreferenceMethod() {
        cf<SetUserPreferenceRequest, SetUserPreferenceResponse>
                getSetUserPreferenceMethod;
        if ((getSetUserPreferenceMethod = setUserPreferenceMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                // A caller that lost the race finds the object here and skips construction.
                if ( (getSetUserPreferenceMethod = setUserPreferenceMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "SetUserPreference");
                    builder.e = true;
                    builder.a = c.b(SetUserPreferenceRequest.defaultInstance);
                    builder.b = c.b(SetUserPreferenceResponse.defaultInstance);
                    setUserPreferenceMethod =
                            getSetUserPreferenceMethod = builder.a();
                }
            }
        }
        return getSetUserPreferenceMethod;
    }

    /**
     * Cache for the StoreTarget call, null until first requested.
     */
    private static volatile cf<StoreTargetRequest, StoreTargetResponse>
            storeTargetMethod;

    public static cf<StoreTargetRequest, StoreTargetResponse>
            getStoreTargetMethod() {
        cf<StoreTargetRequest, StoreTargetResponse>
                getStoreTargetMethod;
        if ((getStoreTargetMethod = storeTargetMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                if ( (getStoreTargetMethod = storeTargetMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "StoreTarget");
                    // Same settings as the other getters; only the name and the two message types
                    // differ.
                    builder.e = true;
                    builder.a = c.b(StoreTargetRequest.defaultInstance);
                    builder.b = c.b(StoreTargetResponse.defaultInstance);
                    storeTargetMethod =
                            getStoreTargetMethod = builder.a();
                }
            }
        }
        return getStoreTargetMethod;
    }

    /**
     * Cache for the UpdateThreadStateByToken call, the last of the eleven.
     */
    private static volatile cf<UpdateThreadStateByTokenRequest, UpdateThreadStateByTokenResponse>
            updateThreadStateByTokenMethod;

    public static cf<UpdateThreadStateByTokenRequest, UpdateThreadStateByTokenResponse>
            getUpdateThreadStateByTokenMethod() {
        cf<UpdateThreadStateByTokenRequest, UpdateThreadStateByTokenResponse>
                getUpdateThreadStateByTokenMethod;
        if ((getUpdateThreadStateByTokenMethod = updateThreadStateByTokenMethod)
                == null) {
            synchronized (NotificationsApiMethods.class) {
                if ( (getUpdateThreadStateByTokenMethod = updateThreadStateByTokenMethod) == null) {
                    cf.a_2 builder = cf.a((cf.c) null, (cf.c) null);
                    builder.c = cf.b.UNARY;
                    builder.d = cf.a(
                            "google.internal.notifications.v1.NotificationsApiService",
                            "UpdateThreadStateByToken");
                    builder.e = true;
                    // Request type to a, response type to b, as in every getter.
                    builder.a = c.b(UpdateThreadStateByTokenRequest.defaultInstance);
                    builder.b = c.b(UpdateThreadStateByTokenResponse.defaultInstance);
                    updateThreadStateByTokenMethod =
                            getUpdateThreadStateByTokenMethod = builder.a();
                }
            }
        }
        // Every call after the first returns this same cached object.
        return getUpdateThreadStateByTokenMethod;
    }

    /**
     * Private and never called inside the class, so no instance is created here; all use goes
     * through the static getters.
     */
    private NotificationsApiMethods() {
    }
}
