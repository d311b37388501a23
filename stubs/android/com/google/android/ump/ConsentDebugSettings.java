// Stand-in for com.google.android.ump.ConsentDebugSettings (User Messaging Platform): holds the
// debug options and does nothing with them.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
