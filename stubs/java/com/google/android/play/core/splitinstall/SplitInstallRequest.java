// Stand-in for Play Core's split install request.
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SplitInstallRequest {
    final List<Locale> languages;

    private SplitInstallRequest(List<Locale> languages) {
        this.languages = languages;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Locale> languages = new ArrayList<>();

        public Builder addLanguage(Locale language) {
            languages.add(language);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(languages);
        }
    }
}
