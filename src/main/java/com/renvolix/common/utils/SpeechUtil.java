package com.renvolix.common.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads text aloud with the system text-to-speech engine. The engine is started on the first call
 * and kept; texts given while it starts are spoken once it is ready, in order.
 */
public class SpeechUtil {

    private static TextToSpeech sTextToSpeech;
    private static boolean sReady = false;
    private static final List<String> sPending = new ArrayList<>();

    public static synchronized void speech(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Every step runs under the class lock, which onInit shares, so a text cannot slip between
        // the queue being drained and sReady being set.
        if (sReady) {
            speak(text);
            return;
        }
        sPending.add(text);
        if (sTextToSpeech == null) {
            // The application Context is used so that the static engine keeps no Activity alive.
            sTextToSpeech = new TextToSpeech(context.getApplicationContext(), status -> onInit(status));
        }
    }

    private static synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            // The engine could not start: drop it, so a later call tries again.
            sPending.clear();
            sTextToSpeech.shutdown();
            sTextToSpeech = null;
            return;
        }
        // The language is set once, before any queued text is spoken.
        sTextToSpeech.setLanguage(Locale.CHINA);
        sReady = true;
        for (String text : sPending) {
            speak(text);
        }
        sPending.clear();
    }

    private static void speak(String text) {
        // QUEUE_ADD appends to what is being spoken instead of interrupting it. Equal texts get
        // equal utterance ids.
        sTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
    }
}
