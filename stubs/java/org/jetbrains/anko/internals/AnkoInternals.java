package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Pair;

/**
 * Stand-in for Anko's internals, which no registry serves: starts an activity with the pairs as
 * extras (the app passes String and Int values).
 */
public final class AnkoInternals {

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair param : params) {
            String key = (String) param.getFirst();
            Object value = param.getSecond();
            if (value instanceof Integer) {
                intent.putExtra(key, (int) (Integer) value);
            } else {
                // Anko keeps each value's extra type; this stub stores every non-Integer as a
                // String.
                intent.putExtra(key, String.valueOf(value));
            }
        }
        ctx.startActivity(intent);
    }
}
