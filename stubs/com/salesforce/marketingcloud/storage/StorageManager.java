// Stand-in for the Salesforce Marketing Cloud SDK (not the real SDK): where the SDK keeps its files.
package com.salesforce.marketingcloud.storage;

import android.content.Context;

import java.io.File;

public class StorageManager {
    private final Context context;

    public StorageManager(Context context) {
        this.context = context;
    }

    public File getCacheDirectory() {
        return new File(context.getCacheDir(), "sfmc");
    }
}
