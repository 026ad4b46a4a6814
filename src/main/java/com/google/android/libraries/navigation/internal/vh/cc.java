/*
 * Wraps an Android TextToSpeech engine bound to the "com.google.android.tts" package behind the
 * speech interface m. Initialization starts in a(OnInitListener): c(listener) creates the engine
 * on executor a, b_4 completes once that attempt ends, and a(int, listener) then runs through
 * b_4's listener to finish setup. During that setup the engine locale is recorded in k and success
 * is kept only if the active engine is the Google package. b(Locale) switches language, checks the
 * engine's result against the locale the engine then reports, and refreshes k. Speech is written
 * to a file and only proceeds while the engine locale still equals k; under extra conditions it
 * also attaches a serialized protocol message. Voice selection remembers the applied name in j.
 */
package com.google.android.libraries.navigation.internal.vh;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.gb;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.kb.d;
import com.google.android.libraries.navigation.internal.speech.m;

import java.io.File;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Implements {@link com.google.android.libraries.navigation.internal.vj.m}
 * using an Android TextToSpeech engine.
 */
final class cc implements m
{
	/**
	 * Returned by d() directly only when positive; starts at -1.
	 */
	private long h = -1L;

	/**
	 * Null until the factory succeeds; the methods below check for null before touching it and
	 * fall back to ERROR, LANG_NOT_SUPPORTED, false, null or no action.
	 */
	private TextToSpeech i;
	/**
	 * Engine locale recorded at init and after each b(Locale); a(String, k, String, String) speaks
	 * only while the engine still reports this locale, and an empty voice name re-applies it.
	 */
	private Locale k;
	private final Application d_3;

	/**
	 * Voice name last applied successfully (empty when the default voice for k was accepted), or
	 * null; lets a(String) skip a repeated selection and is cleared whenever an engine is created.
	 */
	private String j;
	public final Executor a;
	private final com.google.android.libraries.navigation.internal.we.b f;
	/** Completed once creation of the engine has been attempted. */
	public final com.google.android.libraries.navigation.internal.ace.bu<Void> b_4 = new com.google.android.libraries.navigation.internal.ace.bu<>();

	/**
	 * Settings source read on each synthesis call for the extra parameter list h and the flag r.
	 */
	private final d<gb> e;
	private final bt g;

	/**
	 * Returns missing-data and not-supported results unchanged; otherwise 1 if language and
	 * country match, 0 if only the language matches, -2 if neither, the values of
	 * LANG_COUNTRY_AVAILABLE, LANG_AVAILABLE and LANG_NOT_SUPPORTED. Since ERROR and
	 * LANG_MISSING_DATA are both -1, an ERROR also passes through. Example: result 0, requested
	 * en_GB, engine reporting en_US gives 0.
	 */
	static int a(int result, Locale locale, Locale curLocale)
	{
		final boolean isExactMatch = c(locale, curLocale);
		final boolean isPartialMatch = b(locale, curLocale);
		return (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
				? result :
				(isExactMatch) ? 1 : ((isPartialMatch) ? 0 : -2);
	}

	@Override
	public int a(Locale locale)
	{
		// A null locale or a missing engine is reported as not supported instead of throwing.
		if (locale == null || i == null)
		{
			return TextToSpeech.LANG_NOT_SUPPORTED; // bail
		}
		return i.isLanguageAvailable(locale);
	}

	@Override
	public int b(Locale locale)
	{
		if (locale == null) return TextToSpeech.LANG_NOT_SUPPORTED;
		// Stays ERROR when there is no engine; a(int, Locale, Locale) passes that -1 through as
		// LANG_MISSING_DATA.
		int result = TextToSpeech.ERROR;
		try
		{
			if (i != null)
			{
				result = i.setLanguage(locale);
			}
		} catch (Exception e)
		{
			com.google.android.libraries.navigation.internal.lo.p.b( "Exception in TTS.setLanguage(): %s", e);
			return TextToSpeech.ERROR;
		}
		// The engine's result is reconciled with the locale it actually switched to.
		final Locale curLocale = b();
		final int finalResult = a(result, locale, curLocale);
		// k takes the engine's actual locale even when the match was poor, so later speech checks
		// compare against what the engine really uses.
		k = curLocale;
		return finalResult;
	}

	@Override
	public int a(UtteranceProgressListener progressListener)
	{
		return i == null ? TextToSpeech.ERROR : i.setOnUtteranceProgressListener(progressListener);
	}

	@Override
	public int a()
	{
		return i == null ? TextToSpeech.ERROR : i.stop();
	}

	@Override
	public int a(String message, k location, String utteranceId, String filename)
	{
		// If the engine locale changed since k was recorded, or cannot be read, nothing is
		// synthesized and ERROR is returned.
		Locale locale = b();
		if (locale != null && locale.equals(k))
		{
			f.g();
			f.b(message);

			// The extended path needs a location, the settings flag r and a Google TTS version
			// code of at least 210316593; d() returns -1 when the package lookup fails, which
			// selects the plain path.
			if (location != null && e.a().r && d() >= 210316593)
			{
				// The two values read from location.e become the speed and pitch arguments of the
				// extended overload.
				return a(message, location.e.d(), location.e.g(), utteranceId,
						filename);
			} else
			{
				return a(message, utteranceId, filename);
			}
		}
		return TextToSpeech.ERROR;
	}

	/**
	 * Builds the same bundle as the plain overload, then nests speed and pitch inside a chain of
	 * built messages whose route item carries the text and an empty title, and attaches the
	 * outermost one serialized.
	 */
	int a(String message, int speed, int pitch, String utteranceId,
			String filename)
	{
		Bundle ttsParams = new Bundle();
		ttsParams.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
		// Force engine to remain local.
		ttsParams.putString("com.google.android.tts:Mode", "LocalOnly");

		// Each entry of the settings list h adds one string parameter keyed by its c field with
		// value d; a repeated key overwrites the earlier value in the Bundle.
		for (gb.a_2 step : e.a().h)
		{
			String instruction = step.c;
			String distance = step.d;
			ttsParams.putString(instruction, distance);
		}

		com.google.android.libraries.navigation.internal.ahi.b.b_2.a_2 builder =
				(com.google.android.libraries.navigation.internal.ahi.b.b_2.a_2) com.google.android.libraries.navigation.internal.ahi.b.b_2.a.q();
		// Every direct write to a builder's b_4 below is preceded by this B()/r() check on that
		// builder; new field writes should keep the same order.
		if (!builder.b_4.B())
		{
			builder.r();
		}
		com.google.android.libraries.navigation.internal.ahi.b.b_2 rateTarget =
				(com.google.android.libraries.navigation.internal.ahi.b.b_2) builder.b_4;
		// Each field assignment is paired with a bit in the presence mask b_5: 1 for the speed
		// field c, 2 for the pitch field d.
		rateTarget.b_5 |= 1;
		rateTarget.c = speed;
		if (!builder.b_4.B())
		{
			builder.r();
		}
		com.google.android.libraries.navigation.internal.ahi.b.b_2 pitchTarget =
				(com.google.android.libraries.navigation.internal.ahi.b.b_2) builder.b_4;
		pitchTarget.b_5 |= 2;
		pitchTarget.d = pitch;
		com.google.android.libraries.navigation.internal.ahi.b.b_2 params =
				(com.google.android.libraries.navigation.internal.ahi.b.b_2) (ar) builder.p();

		com.google.android.libraries.navigation.internal.ahi.b.d.a_2 voiceParams =
				(com.google.android.libraries.navigation.internal.ahi.b.d.a_2) com.google.android.libraries.navigation.internal.ahi.b.d.a.q();
		if (!voiceParams.b_4.B())
		{
			voiceParams.r();
		}
		com.google.android.libraries.navigation.internal.ahi.b.d voiceParamsTarget =
				(com.google.android.libraries.navigation.internal.ahi.b.d) voiceParams.b_4;
		// getClass() throws NullPointerException if the nested message is null, so every link of
		// the chain is checked before it is stored in its parent.
		params.getClass();
		voiceParamsTarget.f = params;
		voiceParamsTarget.b_5 |= 0x10;
		com.google.android.libraries.navigation.internal.ahi.b.d outputData =
				(com.google.android.libraries.navigation.internal.ahi.b.d) (ar) voiceParams.p();

		com.google.android.libraries.navigation.internal.aid.c.a_2.a_3 landmark =
				(com.google.android.libraries.navigation.internal.aid.c.a_2.a_3) com.google.android.libraries.navigation.internal.aid.c.a_2.a.q();
		if (!landmark.b_4.B())
		{
			landmark.r();
		}
		com.google.android.libraries.navigation.internal.aid.c.a_2 landmarkTarget =
				(com.google.android.libraries.navigation.internal.aid.c.a_2) landmark.b_4;
		outputData.getClass();
		landmarkTarget.c_3 = outputData;
		landmarkTarget.b |= 1;
		com.google.android.libraries.navigation.internal.aid.c.a_2 landmarkWithImageInfo =
				(com.google.android.libraries.navigation.internal.aid.c.a_2) (ar) landmark.p();

		com.google.android.libraries.navigation.internal.aid.a_2.a_3.a_4 vehicle =
				(com.google.android.libraries.navigation.internal.aid.a_2.a_3.a_4) com.google.android.libraries.navigation.internal.aid.a_2.a_3.a.q();
		if (!vehicle.b_4.B())
		{
			vehicle.r();
		}
		com.google.android.libraries.navigation.internal.aid.a_2.a_3 vehicleTarget =
				(com.google.android.libraries.navigation.internal.aid.a_2.a_3) vehicle.b_4;
		landmarkWithImageInfo.getClass();
		vehicleTarget.c = landmarkWithImageInfo;
		vehicleTarget.b |= 1;
		com.google.android.libraries.navigation.internal.aid.a_2.a_3 extension =
				(com.google.android.libraries.navigation.internal.aid.a_2.a_3) (ar) vehicle.p();

		com.google.android.libraries.navigation.internal.aid.b.b_2.a_2 routeItem =
				(com.google.android.libraries.navigation.internal.aid.b.b_2.a_2) com.google.android.libraries.navigation.internal.aid.b.b_2.a.q();
		if (!routeItem.b_4.B())
		{
			routeItem.r();
		}
		com.google.android.libraries.navigation.internal.aid.b.b_2 extensionTarget =
				(com.google.android.libraries.navigation.internal.aid.b.b_2) routeItem.b_4;
		extension.getClass();
		extensionTarget.g = extension;
		extensionTarget.b_5 |= 8;
		if (!routeItem.b_4.B())
		{
			routeItem.r();
		}
		com.google.android.libraries.navigation.internal.aid.b.b_2 titleTarget =
				(com.google.android.libraries.navigation.internal.aid.b.b_2) routeItem.b_4;
		titleTarget.b_5 |= 2;
		titleTarget.e = "";
		if (!routeItem.b_4.B())
		{
			routeItem.r();
		}
		com.google.android.libraries.navigation.internal.aid.b.b_2 subtitleTarget =
				(com.google.android.libraries.navigation.internal.aid.b.b_2) routeItem.b_4;
		// The message text is null-checked the same way before it becomes field f with presence
		// bit 4.
		message.getClass();
		subtitleTarget.b_5 |= 4;
		subtitleTarget.f = message;
		com.google.android.libraries.navigation.internal.aid.b.b_2 item =
				(com.google.android.libraries.navigation.internal.aid.b.b_2) (ar) routeItem.p();

		com.google.android.libraries.navigation.internal.aid.b.c.a_2 routes =
				((com.google.android.libraries.navigation.internal.aid.b.c.a_2) com.google.android.libraries.navigation.internal.aid.b.c.a.q())
						.a(item);
		if (!routes.b_4.B())
		{
			routes.r();
		}
		com.google.android.libraries.navigation.internal.aid.b.c routesTarget =
				(com.google.android.libraries.navigation.internal.aid.b.c) routes.b_4;
		routesTarget.b_5 |= 2;
		routesTarget.d = true;
		com.google.android.libraries.navigation.internal.aid.b.c routeList =
				(com.google.android.libraries.navigation.internal.aid.b.c) (ar) routes.p();

		com.google.android.libraries.navigation.internal.aid.b.a_2.b_2.a_3 routeGroupItem =
				(com.google.android.libraries.navigation.internal.aid.b.a_2.b_2.a_3) com.google.android.libraries.navigation.internal.aid.b.a_2.b_2.a.q();
		if (!routeGroupItem.b_4.B())
		{
			routeGroupItem.r();
		}
		com.google.android.libraries.navigation.internal.aid.b.a_2.b_2 groupItemTarget =
				(com.google.android.libraries.navigation.internal.aid.b.a_2.b_2) routeGroupItem.b_4;
		routeList.getClass();
		groupItemTarget.d = routeList;
		groupItemTarget.c = 2;
		com.google.android.libraries.navigation.internal.aid.b.a_2.b_2 groupItem =
				(com.google.android.libraries.navigation.internal.aid.b.a_2.b_2) (ar) routeGroupItem.p();

		com.google.android.libraries.navigation.internal.aie.a_2.a_3.a_4 updateRequest =
				(com.google.android.libraries.navigation.internal.aie.a_2.a_3.a_4) com.google.android.libraries.navigation.internal.aie.a_2.a_3.a.q();
		com.google.android.libraries.navigation.internal.aid.b.a_2 routeGroup =
				(com.google.android.libraries.navigation.internal.aid.b.a_2) (ar) ((com.google.android.libraries.navigation.internal.aid.b.a_2.a_3) com.google.android.libraries.navigation.internal.aid.b.a_2.a.q())
						.a(groupItem).p();
		if (!updateRequest.b_4.B())
		{
			updateRequest.r();
		}
		com.google.android.libraries.navigation.internal.aie.a_2.a_3 requestTarget =
				(com.google.android.libraries.navigation.internal.aie.a_2.a_3) updateRequest.b_4;
		routeGroup.getClass();
		requestTarget.c = routeGroup;
		requestTarget.b |= 1;

		// The outermost request is serialized with o() and attached as bytes alongside the plain
		// parameters.
		ttsParams.putByteArray("com.google.android.tts:TextProto",
				((com.google.android.libraries.navigation.internal.aie.a_2.a_3) (ar) updateRequest.p()).o());

		// Audio goes to the named file; the utterance id is passed both in the bundle and as an
		// argument.
		return this.i == null ? TextToSpeech.ERROR : i.synthesizeToFile(message, ttsParams, new File(filename), utteranceId);
	}

	int a(String message, String utteranceId, String filename) {
		Bundle ttsParams = new Bundle();
		ttsParams.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
		// Force engine to remain local.
		ttsParams.putString("com.google.android.tts:Mode", "LocalOnly");

		// Same parameter copying as the extended overload; a duplicate key keeps only the last
		// value.
		for (gb.a_2 step : e.a().h) {
			String instruction = step.c;
			String distance = step.d;
			ttsParams.putString(instruction, distance);
		}

		return this.i == null ? TextToSpeech.ERROR : i.synthesizeToFile(message, ttsParams, new File(filename), utteranceId);
	}

	/**
	 * Returns a valid version code for the current version of the Google TTS engine.
	 * When available, the result is the value of PackageInfo.versionCode and is a positive number.
	 * In the case of failure, it returns a negative value.
	 */
	private long d()
	{
		try
		{
			if (h > 0) return h;
			PackageManager pm = d_3.getApplicationContext().getPackageManager();
			// Any failure, including the package not being installed, falls to the catch and
			// yields -1; the int versionCode is widened to long.
			PackageInfo tts = pm.getPackageInfo("com.google.android.tts", 0);
			return tts.versionCode;
		} catch (Exception e)
		{
			return -1;
		}
	}

	private String e()
	{
		if (i != null)
		{
			try
			{
				// getCurrentEngine is called by reflection; any failure gives null, which c()
				// treats as not the Google engine.
				return (String) TextToSpeech.class.getMethod("getCurrentEngine")
						.invoke(i);
			} catch (Exception unused)
			{ /* Fall through. */
			}
		}
		return null;
	}

	@Override
	public Locale b()
	{
		Locale pl;
		try
		{
			pl = i != null ? i.getLanguage() : null;
		} catch (Exception e)
		{
			com.google.android.libraries.navigation.internal.lo.p.a(
					e, "Exception calling getLanguage()");
			// A failing getLanguage is logged and reported as a Locale named "crash", which
			// callers see as non-null.
			return new Locale("crash");
		}
		((com.google.android.libraries.navigation.internal.abf.c.b) com.google.android.libraries.navigation.internal.abf.c.b)
				.a( "Proxy.getLanguage(): %s", (pl != null) ? pl : "");
		return pl;
	}

	private static final com.google.android.libraries.navigation.internal.abf.c c_3 =
			com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/vh/cc");

	cc(Application application,
			Executor executor,
			d<gb> settings,
			com.google.android.libraries.navigation.internal.we.b audioSession,
			bt engineFactory)
	{
		this.d_3 = application;
		this.a = executor;
		this.e = settings;
		this.f = audioSession;
		this.g = engineFactory;
	}

	private void c(final TextToSpeech.OnInitListener listener)
	{
		com.google.android.libraries.navigation.internal.lr.bh.ALERT_CONTROLLER.a(true);
		try
		{
			// The engine is bound to the Google TTS package; j is cleared so the next voice
			// request is applied to the new engine.
			i = g.a(d_3, listener, "com.google.android.tts");
			j = null;
		} catch (Throwable t)
		{
			com.google.android.libraries.navigation.internal.lo.p.a(t, "Exception or error creating TTS");
			// On failure the caller's listener hears ERROR directly, since the engine's own
			// callback will never fire.
			listener.onInit(TextToSpeech.ERROR);
		} finally
		{
			// Completing b_4 in finally marks the attempt done whether creation succeeded or
			// threw, which a(int, listener) asserts.
			b_4.a((Void) null);
		}
	}

	/**
	 * Runs on executor a after b_4 completes. A SUCCESS status is kept only if the active engine
	 * is the Google package; otherwise, or if setup throws, the listener receives ERROR.
	 */
	private void a(int status, TextToSpeech.OnInitListener listener)
	{
		com.google.android.libraries.navigation.internal.abb.av.b(b_4.isDone());

		boolean useNative;
		if (status == TextToSpeech.SUCCESS)
		{
			try
			{
				k = b();
				useNative = c();
				status = useNative ? TextToSpeech.SUCCESS : TextToSpeech.ERROR;
				// f is handed the engine name, which can be null when the reflective lookup fails.
				f.e(e());
			} catch (Exception e)
			{
				com.google.android.libraries.navigation.internal.lo.p.a(e, "Exception after TTS reported init SUCCESS");
				status = TextToSpeech.ERROR;
			}
		}
		listener.onInit(status);
	}

	@Override
	public void a(TextToSpeech.OnInitListener listener)
	{
		// Creation runs on executor a; the engine callback reaches a(int, listener) only through
		// b_4's listener, so setup never runs before the creation attempt, including the
		// assignment of i, has finished.
		if (i == null)
		{
			TextToSpeech.OnInitListener wrapperListener = status ->
					b_4.addListener(() -> cc.this.a(status, listener),
							a);
			a.execute(() -> c(wrapperListener));
		}
	}

	@Override
	public void a(float speechRate)
	{
		if (i != null)
		{
			i.setSpeechRate(speechRate);
		}
	}

	/**
	 * Countries match if the two-letter codes are equal or if locale1's three-letter code equals
	 * locale2's country. Example: en_US against a locale reporting country "USA": "US" differs but
	 * getISO3Country gives "USA". A missing three-letter code leaves the two-letter result.
	 */
	static boolean a(Locale locale1, Locale locale2)
	{
		boolean isSame = false;
		if (locale1 != null && locale2 != null)
		{
			isSame = locale1.getCountry().equals(locale2.getCountry());
			try
			{
				isSame |= locale1.getISO3Country().equals(locale2.getCountry());
			} catch (MissingResourceException ignore) { }
		}
		return isSame;
	}

	/**
	 * Same rule for languages, e.g. "en" against a locale reporting "eng" matches through
	 * getISO3Language.
	 */
	static boolean b(Locale locale1, Locale locale2)
	{
		boolean isSame = false;
		if (locale1 != null && locale2 != null)
		{
			isSame = locale1.getLanguage().equals(locale2.getLanguage());
			try
			{
				isSame |= locale1.getISO3Language().equals(locale2.getLanguage());
			} catch
			(MissingResourceException ignore) { }
		}
		return isSame;
	}

	/**
	 * An exact match needs both language and country to match; a null on either side gives false.
	 */
	static boolean c(Locale locale1, Locale locale2)
	{
		boolean isSame = locale1 != null && locale2 != null
				&& b(locale1, locale2)
				&& a(locale1, locale2);
		return isSame;
	}

	/**
	 * True only when the reflective lookup names the Google TTS package.
	 */
	public boolean c()
	{
		String currentEngine = e();
		boolean result = currentEngine != null && currentEngine.equals("com.google.android.tts");
		return result;
	}

	/**
	 * setVoice returns 0 on success; the name is recorded only then and cleared otherwise, so j
	 * never names a voice that failed to apply.
	 */
	private boolean a(Voice aVoice, String aVoiceName)
	{
		if (i != null && i.setVoice(aVoice) == 0)
		{
			j = aVoiceName;
			return true;
		}
		j = null;
		return false;
	}

	/**
	 * Repeating the current name succeeds without engine calls. An empty name means the default
	 * voice for k: it succeeds unless re-applying k through b(Locale) reports missing data, which
	 * also refreshes k.
	 */
	@Override
	public boolean a(String aVoiceName)
	{
		if (i == null) return false;
		boolean success;
		if (j != null && j.equals(aVoiceName))
		{
			success = true;
		} else if (aVoiceName.isEmpty())
		{
			final Locale curLanguage = this.k;
			if (curLanguage != null && b(curLanguage) != TextToSpeech.LANG_MISSING_DATA)
			{
				j = aVoiceName;
				success = true;
			} else
			{
				j = null;
				success = false;
			}
		} else if (i != null)
		{

			final Set<Voice> voices = i.getVoices();
			if (voices == null) return false;
			// The "-vocoded" suffix is dropped only for matching; the full requested name is what
			// a(Voice, String) stores in j.
			final String specificAFVoiceName = aVoiceName.replace("-vocoded", "");
			Voice localVoice = null;
			for (Voice voice : voices)
			{
				// Only voices whose names end in "local" are considered. Names starting with
				// either of the two "en-us-x-" prefixes match only their exact request ("fis-us"
				// or "afh-us") and skip the substring test; other voices match when their name
				// contains the request. The first hit in set iteration order wins, e.g.
				// "xyz-vocoded" selects a local voice whose name contains "xyz".
				if (voice.getName().endsWith("local"))
				{
					if (voice.getName().startsWith("en-us-x-fis"))
					{
						if (specificAFVoiceName.equals("fis-us"))
						{
							localVoice = voice;
							break;
						}
						continue;
					} else if (voice.getName().startsWith("en-us-x-afh"))
					{
						if (specificAFVoiceName.equals("afh-us"))
						{
							localVoice = voice;
							break;
						}
						continue;
					}

					if (voice.getName().contains(specificAFVoiceName))
					{
						localVoice = voice;
						break;
					}
				}
			}

			if (localVoice != null)
			{
				success = a(localVoice, aVoiceName);
			} else
			{
				success = false;
			}
		} else
		{
			success = false;
		}
		return success;
	}
}
