/*
 * Wraps one MediaPlayer as a playable source. Construction sets navigation audio attributes,
 * volume and loudness. d() prepares the player and records whether that worked, and a(c) then
 * starts playback and reports start to the listener. Completion or c() stops and releases the
 * player, drops the loudness enhancer and reports the end to the listener on the executor. After
 * release the player field is null, and a() returns -1.
 */
package com.google.android.libraries.navigation.internal.vh;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.google.android.libraries.navigation.internal.speech.q;

import java.util.concurrent.Executor;

/** Plays a {@link MediaPlayer}, with a loudness boost where available. */
public final class as implements a_2 {
    private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/vh/as");
    /**
     * Its b field is passed to ap as the gain in dB, which ap turns into millibels.
     */
    private q d;
    private final Executor g;
    /**
     * Created only when the ab.a_2.a() check passes, and set to null once released.
     */
    private ap b;

    /**
     * Listener for the current playback, cleared after its end has been reported.
     */
    private c f;

    private MediaPlayer e;
    /**
     * True after a successful prepare. a(c) passes it to av.b before playing.
     */
    private boolean c_3;
    private final b h;

    as(MediaPlayer player, q audioConfig, Executor executor, b type) {
        this.e = player;
        this.d = audioConfig;
        this.g = executor;
        this.h = type;
        c(player);
        if (com.google.android.libraries.navigation.internal.ab.a_2.a()) {
            this.b = new ap();
        }
        // The boost is applied here and again in a(c), each time with the player's current session
        // id.
        b(player);
    }

    @Override
    public final long a() {
        MediaPlayer mediaPlayer = this.e;
        if (mediaPlayer == null) {
            return -1L;
        }
        return mediaPlayer.getDuration();
    }

    @Override
    public final b b() {
        return this.h;
    }

    /**
     * Synchronized like a(c), so stop and release cannot interleave with a start.
     */
    private final synchronized void g() {
        MediaPlayer mediaPlayer = this.e;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.e.release();
            this.e = null;
        }
    }

    @Override
    public final boolean d() {
        // Set before prepare. On an exception the player is released and nulled and the flag is
        // cleared, so the result says whether playback may start.
        this.c_3 = true;
        MediaPlayer mediaPlayer = this.e;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.prepare();
            } catch (Exception ex) {
                com.google.android.libraries.navigation.internal.lo.p.b("Exception while preparing MediaPlayer", ex);
                mediaPlayer.release();
                this.e = null;
                this.c_3 = false;
            }
        }
        return this.c_3;
    }

    @Override
    public final void c() {
        f();
    }

    @Override
    public final synchronized void a(c listener) {
        com.google.android.libraries.navigation.internal.abb.av.b(this.c_3);
        this.f = listener;
        MediaPlayer mediaPlayer = this.e;
        // With no player, the end is reported at once and no start is reported, so a sequence such
        // as al moves on to its next source.
        if (mediaPlayer == null) {
            if (listener != null) {
                listener.a(this);
                return;
            }
            return;
        }
        // Completion takes the same path as c().
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer player) {
                as.this.f();
            }
        });
        b(mediaPlayer);
        if (listener != null) {
            // Start is reported before mediaPlayer.start() is called.
            listener.b(this);
        }
        mediaPlayer.start();
    }

    private final void b(MediaPlayer player) {
        player.setVolume(1.0f, 1.0f);
        int sessionId = player.getAudioSessionId();
        if (com.google.android.libraries.navigation.internal.ab.a_2.a()) {
            ap loudnessController = this.b;
            if (loudnessController != null) {
                // ap releases any enhancer it holds before creating one for this session.
                loudnessController.a(sessionId, this.d.b);
            }
        }
    }

    // Navigation guidance usage with speech content.
    private static void c(MediaPlayer player) {
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(12).setContentType(1).build());
    }

    /**
     * Releases the player first, then the enhancer. The end is reported on the executor, and the
     * listener is cleared afterwards so it hears the end only once.
     */
    private final void f() {
        g();
        if (com.google.android.libraries.navigation.internal.ab.a_2.a()) {
            ap loudnessController = this.b;
            if (loudnessController != null) {
                loudnessController.a();
                this.b = null;
            }
        }
        this.g.execute(new Runnable() {
            @Override
            public final void run() {
                c promptEventListener = as.this.f;
                if (promptEventListener != null) {
                    promptEventListener.a(as.this);
                }
                as.this.f = null;
            }
        });
    }
}
