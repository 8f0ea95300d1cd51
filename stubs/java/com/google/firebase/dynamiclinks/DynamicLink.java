// Stand-in for Firebase Dynamic Links' link builder (not on Maven Central): builds the long dynamic
// link (prefix + link, apn, ibi, isi parameters) and answers it as the short link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private DynamicLink() {
    }

    public static final class Builder {
        private final Uri.Builder uri = new Uri.Builder();
        private String prefix = "";

        Builder() {
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            prefix = domainUriPrefix;
            return this;
        }

        public Builder setLink(Uri link) {
            uri.appendQueryParameter("link", link.toString());
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            uri.appendQueryParameter("apn", parameters.packageName);
            return this;
        }

        public Builder setIosParameters(IosParameters parameters) {
            uri.appendQueryParameter("ibi", parameters.bundleId);
            if (parameters.appStoreId != null) {
                uri.appendQueryParameter("isi", parameters.appStoreId);
            }
            return this;
        }

        /**
         * The task is already successful when returned, whereas the library's completes only once
         * the link service answers.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            String base = prefix.endsWith("/") ? prefix.substring(0, prefix.length() - 1) : prefix;
            final Uri link = Uri.parse(base + "/" + uri.build().toString());
            return Tasks.forResult(() -> link);
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;
        final String appStoreId;

        IosParameters(String bundleId, String appStoreId) {
            this.bundleId = bundleId;
            this.appStoreId = appStoreId;
        }

        public static final class Builder {
            private final String bundleId;
            private String appStoreId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public Builder setAppStoreId(String appStoreId) {
                this.appStoreId = appStoreId;
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId, appStoreId);
            }
        }
    }
}
