/*
 * Converts compat remote-input descriptions into platform RemoteInput objects, singly or as an
 * array. Key, label, choices, the free-form flag and extras are copied on every version; newer
 * options are copied only where the running API level supports them.
 */
package exam.accountkit.internal;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputCompat {

    public static RemoteInput toRemoteInput(RemoteInputCompat remoteInput) {
        RemoteInput.Builder builder;
        int version = Build.VERSION.SDK_INT;

        builder = new RemoteInput.Builder(remoteInput.getResultKey())
                .setLabel(remoteInput.getLabel())
                .setChoices(remoteInput.getChoices())
                .setAllowFreeFormInput(remoteInput.getAllowFreeFormInput())
                .addExtras(remoteInput.getExtras());
        // Per-type data permissions exist from API 26 onwards; a null set of allowed types adds
        // none.
        if (version >= 26) {
            Set<String> allowedDataTypes = remoteInput.getAllowedDataTypes();
            if (allowedDataTypes != null) {
                for (String type : allowedDataTypes) {
                    builder.setAllowDataType(type, true);
                }
            }
        }
        // Editing choices before sending is available only from API 29 onwards.
        if (version >= 29) {
            builder.setEditChoicesBeforeSending(remoteInput.getEditChoicesBeforeSending());
        }
        return builder.build();
    }

    public static RemoteInput[] toRemoteInputs(RemoteInputCompat[] inputs) {
        // A null array maps to null. Otherwise the output keeps the input's order and length, with
        // one conversion per element.
        if (inputs == null) {
            return null;
        }
        RemoteInput[] remoteInputs = new RemoteInput[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            remoteInputs[i] = toRemoteInput(inputs[i]);
        }
        return remoteInputs;
    }

    public int getEditChoicesBeforeSending() { throw null; }
    public Bundle getExtras() { throw null; }
    public boolean getAllowFreeFormInput() { throw null; }
    public CharSequence getLabel() { throw null; }
    public CharSequence[] getChoices() { throw null; }

    public Set<String> getAllowedDataTypes() { throw null; }

    public String getResultKey() { throw null; }
}
