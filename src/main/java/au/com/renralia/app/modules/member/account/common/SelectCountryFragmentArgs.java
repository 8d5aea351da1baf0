/*
 * Holds one required String navigation argument, "source", in a map keyed by argument name, and
 * moves it between that map and a Bundle or SavedStateHandle under the same key. Values enter
 * through fromBundle, fromSavedStateHandle or the Builder, and leave through toBundle,
 * toSavedStateHandle or getSource. The two static readers and the Builder's String constructor and
 * setter reject a null source with IllegalArgumentException, and the readers also reject an absent
 * one. Equality and hashing depend only on the source value.
 */
package au.com.renralia.app.modules.member.account.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelectCountryFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; code in this class puts only the "source" key directly,
     * always with a non-null String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; the static readers fill it or throw before returning it.
     */
    private SelectCountryFragmentArgs() {
    }

    private SelectCountryFragmentArgs(HashMap hashMap) {
        // Copies the entries, so later changes to the Builder do not reach args already built.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SelectCountryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectCountryFragmentArgs selectCountryFragmentArgs = new SelectCountryFragmentArgs();
        bundle.setClassLoader(SelectCountryFragmentArgs.class.getClassLoader());
        // Absent key and null value are checked separately so each failure gets its own message.
        if (bundle.containsKey("source")) {
            String string = bundle.getString("source");
            if (string != null) {
                selectCountryFragmentArgs.arguments.put("source", string);
                return selectCountryFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static SelectCountryFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SelectCountryFragmentArgs selectCountryFragmentArgs = new SelectCountryFragmentArgs();
        if (savedStateHandle.contains("source")) {
            // Unchecked cast: a non-String value stored under "source" throws ClassCastException
            // here.
            String str = (String) savedStateHandle.get("source");
            if (str != null) {
                selectCountryFragmentArgs.arguments.put("source", str);
                return selectCountryFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectCountryFragmentArgs selectCountryFragmentArgs = (SelectCountryFragmentArgs) obj;
        // Args that differ in whether "source" is present are unequal before any value is
        // compared.
        if (this.arguments.containsKey("source") != selectCountryFragmentArgs.arguments.containsKey("source")) {
            return false;
        }
        // Null-aware value comparison, so two args that both lack source compare equal.
        if (getSource() != null) {
            return getSource().equals(selectCountryFragmentArgs.getSource());
        }
        return selectCountryFragmentArgs.getSource() == null;
    }

    @NonNull
    public String getSource() {
        return (String) this.arguments.get("source");
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which uses only source: a null source hashes to 31 + 0 = 31, and
        // equal strings give equal results.
        return 31 + (getSource() != null ? getSource().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key is left out rather than written as null, so fromBundle on the result
        // throws the missing-argument error.
        if (this.arguments.containsKey("source")) {
            bundle.putString("source", (String) this.arguments.get("source"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("source")) {
            savedStateHandle.set("source", (String) this.arguments.get("source"));
        }
        return savedStateHandle;
    }

    @Override
    @NonNull
    public String toString() {
        return "SelectCountryFragmentArgs{source=" + getSource() + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SelectCountryFragmentArgs selectCountryFragmentArgs) {
            // Copies the other instance's entries, so edits through this Builder leave that
            // instance unchanged.
            this.arguments.putAll(SelectCountryFragmentArgs.getArguments(selectCountryFragmentArgs));
        }

        public Builder(@NonNull String str) {
            if (str != null) {
                this.arguments.put("source", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public SelectCountryFragmentArgs build() {
            return new SelectCountryFragmentArgs(this.arguments);
        }

        @NonNull
        public String getSource() {
            return (String) this.arguments.get("source");
        }

        @NonNull
        public Builder setSource(@NonNull String str) {
            if (str != null) {
                this.arguments.put("source", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Returns the live map itself; the Builder copies from it rather than keeping it.
     */
    public static HashMap getArguments(SelectCountryFragmentArgs selectCountryFragmentArgs) {
        return selectCountryFragmentArgs.arguments;
    }
}
