/*
 * Static helpers that read app resources, device and system state, and compute hashes and hex
 * strings. Resource lookups resolve their package through getResourcePackageName, every hash ends
 * in toHex, and the file and stream helpers release what they open through closeOrLog. Two static
 * caches, traceEnabled and totalRamBytes, are filled on first use and then reused, so later
 * changes to the resource or file behind them are not seen. Diagnostic output goes either through
 * the trace-gated log methods or straight to Logger2.
 */
package exam.accountkit.internal;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Null means the flag has not been read yet, so isTraceEnabled reads the resource once and
     * reuses the result.
     */
    public static Boolean traceEnabled = null;
    /**
     * Lookup table for toHex, indexed by a 4-bit value from 0 to 15.
     */
    public static final char[] HEX_CHARS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    /**
     * -1 marks a value not yet computed; getTotalRamBytes replaces it, storing 0 when meminfo
     * cannot be parsed.
     */
    public static long totalRamBytes = -1L;

    /**
     * Orders files by last modification time, oldest first.
     */
    public static final Comparator<File> FILE_MODIFIED_COMPARATOR = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            // The difference is reduced to its sign instead of being cast to int, since casting a
            // large long difference could overflow and flip the order.
            long diff = file1.lastModified() - file2.lastModified();
            return diff < 0 ? -1 : (diff > 0 ? 1 : 0);
        }
    };

    /**
     * Every caller gets the same private preferences file, so values written through it are shared
     * across the app.
     */
    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences("com.crashlytics.prefs", Context.MODE_PRIVATE);
    }

    /**
     * Messages are dropped unless the cached trace flag is on; the two methods below gate their
     * output the same way.
     */
    public static void logDebug(Context context, String message) {
        if (isTraceEnabled(context)) {
            Logger2.getLogger().debug("Fabric", message);
        }
    }

    public static void logWarning(Context context, String message, Throwable throwable) {
        if (isTraceEnabled(context)) {
            Logger2.getLogger().warn("Fabric", message);
        }

    }

    public static void logLevel(Context context, int level, String tag, String message) {
        if (isTraceEnabled(context)) {
            Logger2.getLogger().log(level, "Fabric", message);
        }
    }

    /**
     * No lock guards the cache, so concurrent first calls may each read the resource before the
     * field is set.
     */
    public static boolean isTraceEnabled(Context context) {
        if (traceEnabled == null) {
            traceEnabled = Boolean.valueOf(getBooleanResource(context, "com.crashlytics.Trace", false));
        }

        return traceEnabled.booleanValue();
    }

    /**
     * A bool resource is tried first, then a string resource of the same name parsed with
     * Boolean.parseBoolean, so only "true" in any case yields true from a string. A null context,
     * null resources or no match returns defaultValue.
     */
    public static boolean getBooleanResource(Context context, String resourceName, boolean defaultValue) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int resourceId = resources.getIdentifier(resourceName, "bool", getResourcePackageName(context));
                if (resourceId > 0) {
                    return resources.getBoolean(resourceId);
                }

                int stringResourceId = getResourceId(context, resourceName, "string");
                if (stringResourceId > 0) {
                    return Boolean.parseBoolean(context.getString(stringResourceId));
                }
            }
        }

        return defaultValue;
    }

    public static String getStringResourceByName(Context context, String name) {
        int stringId = getResourceId(context, name, "string");
        // A missing resource gives an empty string, not null.
        return stringId > 0?context.getString(stringId):"";
    }

    public static int getResourceId(Context context, String resourceName, String resourceType) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when nothing matches, which callers test with > 0 or != 0.
        int resourceId = resources.getIdentifier(resourceName, resourceType, getResourcePackageName(context));
        return resourceId;
    }

    /**
     * Uses the package that owns the app icon resource when there is one, so name lookups search
     * where the resources live. With no icon (id 0) it falls back to the context's package name.
     */
    public static String getResourcePackageName(Context context) {
        int resId = context.getApplicationContext().getApplicationInfo().icon;
        return resId > 0?context.getResources().getResourcePackageName(resId):context.getPackageName();
    }

    /**
     * Levels 2 through 7 map to the labels V, D, I, W, E and A; any other level gives "?".
     */
    public static String getLogLevelLabel(int level) {
        switch (level) {
            case 2:
                return "V";
            case 3:
                return "D";
            case 4:
                return "I";
            case 5:
                return "W";
            case 6:
                return "E";
            case 7:
                return "A";
            default:
                return "?";
        }
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    /**
     * Returns 1 when the flag is off or the level is unknown, 3 at 99% or more, 2 below.
     */
    public static int getBatteryLevelState(Context context, boolean powerConnected) {
        // Example: plugged in at 0.995 gives 3 and at 0.5 gives 2, while unplugged gives 1 at any
        // level.
        Float batteryLevel = getBatteryLevel(context);
        if (powerConnected && batteryLevel != null) {
            if (batteryLevel.floatValue() >= 0.99F) {
                return 3;
            } else {
                // Always 2 here, since the value is already known to be below 0.99; 0 is never
                // returned.
                return batteryLevel.floatValue() < 0.99F ? 2 : 0;
            }
        } else {
            return 1;
        }
    }

    public static Float getBatteryLevel(Context context) {
        // Registering a null receiver for the sticky battery broadcast returns the last broadcast
        // intent without subscribing, or null when there is none.
        Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (intent == null) {
            return null;
        } else {
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            // The result is the fraction of full charge, e.g. level 45 with scale 100 gives 0.45.
            return Float.valueOf((float)level / scale);
        }
    }

    public static boolean isEmulator(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Any one of the three conditions is enough, so a device with no Android ID setting also
        // counts as an emulator.
        return "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT) || androidId == null;
    }

    @SuppressLint({"MissingPermission"})
    public static boolean isNetworkAvailable(Context context) {
        // Without permission to read network state, the method assumes a network is available
        // rather than reporting none.
        if(hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        } else {
            return true;
        }
    }

    public static int getDeviceState(Context context) {
        // Bit flags combined with OR: 1 for emulator, 2 for rooted, 4 for debugger. A rooted
        // device with a debugger attached gives 2 | 4 = 6.
        int deviceState = 0;
        if(isEmulator(context)) {
            deviceState |= 1;
        }

        if(isRooted(context)) {
            deviceState |= 2;
        }

        if(isDebuggerConnected()) {
            deviceState |= 4;
        }

        return deviceState;
    }

    public static boolean isRooted(Context context) {
        boolean isEmulator = isEmulator(context);
        String buildTags = Build.TAGS;
        // The test-keys build tag and the su binary count only on non-emulators, while the
        // Superuser app counts on any device.
        if(!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
            return true;
        } else if((new File("/system/app/Superuser.apk")).exists()) {
            return true;
        } else {
            File file = new File("/system/xbin/su");
            return !isEmulator && file.exists();
        }
    }

    public static synchronized long getTotalRamBytes() {
        // The synchronized method together with the -1 sentinel means meminfo is parsed once, and
        // whatever results is cached, including 0 on failure.
        if(totalRamBytes == -1L) {
            long bytes = 0L;
            String memInfo = getPropertyFromFile(new File("/proc/meminfo"), "MemTotal");
            if(!TextUtils.isEmpty(memInfo)) {
                // Uppercasing lets "kB" match the "KB" suffix below.
                memInfo = memInfo.toUpperCase(Locale.US);

                try {
                    if(memInfo.endsWith("KB")) {
                        // Example: "2048000 KB" parses to 2048000, and multiplying by 1024 gives
                        // 2097152000 bytes.
                        bytes = parseMemValue(memInfo, "KB", 1024);
                    } else if(memInfo.endsWith("MB")) {
                        bytes = parseMemValue(memInfo, "MB", 1048576);
                    } else if(memInfo.endsWith("GB")) {
                        bytes = parseMemValue(memInfo, "GB", 1073741824);
                    } else {
                        // An unrecognised unit leaves bytes at 0.
                        Logger2.getLogger().debug("Fabric", "Unexpected meminfo format while computing RAM: " + memInfo);
                    }
                } catch (NumberFormatException e) {
                    Logger2.getLogger().error("Fabric", "Unexpected meminfo format while computing RAM: " + memInfo, e);
                }
            }

            totalRamBytes = bytes;
        }

        return totalRamBytes;
    }

    public static long getAvailableMemory(Context context) {
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        ((ActivityManager)context.getSystemService("activity")).getMemoryInfo(info);
        return info.availMem;
    }

    public static long parseMemValue(String line, String token, int multiplier) {
        // Takes the text before the unit token, trims it and parses it as a long. Non-numeric text
        // throws NumberFormatException, which getTotalRamBytes catches.
        long result = Long.parseLong(line.split(token)[0].trim());
        return result * (long)multiplier;
    }

    public static long getUsedSpace(String path) {
        StatFs stats = new StatFs(path);
        long blockSize = (long)stats.getBlockSize();
        long totalBlocks = (long)stats.getBlockCount();
        long availableBlocks = (long)stats.getAvailableBlocks();
        // Used space is total bytes minus available bytes. Block counts are widened to long before
        // multiplying, e.g. 1000 blocks of 4096 bytes with 250 available gives 3072000.
        return totalBlocks * blockSize - availableBlocks * blockSize;
    }

    /**
     * Returns the value of the first line whose key before a colon equals prop. Returns null when
     * the file is missing, no line matches or reading fails.
     */
    public static String getPropertyFromFile(File file, String prop) {
        String value = null;

        if(file.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file), 1024);

                String line;
                while((line = reader.readLine()) != null) {
                    // Splitting with a limit of 2 keeps values that contain colons whole and drops
                    // the spaces around the first colon, so "MemTotal:  2048000 kB" gives the key
                    // MemTotal and the value "2048000 kB".
                    String[] split = Pattern.compile("\\s*:\\s*").split(line, 2);
                    if(split.length > 1 && split[0].equals(prop)) {
                        value = split[1];
                        break;
                    }
                }
            } catch (Exception e) {
                Logger2.getLogger().error("Fabric", "Error parsing " + file, e);
            } finally {
                // The reader is closed whether the loop breaks early, reaches the end or fails.
                closeOrLog(reader, "Failed to close system file reader.");
            }
        }

        return value;
    }

    public static boolean hasProximitySensor(Context context) {
        // Emulators report false without querying the sensor manager.
        if(isEmulator(context)) {
            return false;
        } else {
            SensorManager sensorManager = (SensorManager)context.getSystemService("sensor");
            return sensorManager.getDefaultSensor(8) != null;
        }
    }

    public static int getCpuArchitectureOrdinal() {
        // The ordinal depends on declaration order, so reordering the Architecture constants
        // changes the numbers returned here.
        return Architecture.getCurrent().ordinal();
    }

    public static boolean isDebuggerConnected() {
        // Returns true both when a debugger is attached and while the process waits for one.
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == 0;
    }

    public static String sha256(final String input) {
        return hashString(input, "SHA-256");
    }

    public static String sha1(String input) {
        return hashString(input, "SHA-1");
    }

    public static String getBuildId(Context context) {
        // The second resource name is tried only when the first is absent; with neither present
        // the method returns null.
        int id = getResourceId(context, "io.fabric.android.build_id", "string");
        if(id == 0) {
            id = getResourceId(context, "com.crashlytics.android.build_id", "string");
        }

        String buildId = null;
        if(id != 0) {
            buildId = context.getResources().getString(id);
            Logger2.getLogger().debug("Fabric", "Build ID is: " + buildId);
        }

        return buildId;
    }

    public static String sha1Stream(InputStream input) {
        return computeHash(input, "SHA-1");
    }

    /**
     * Reads the whole stream in 1024-byte chunks. Any failure, including an unknown algorithm or a
     * read error, is logged and yields the empty string, and the stream is left open for the
     * caller.
     */
    public static String computeHash(InputStream input, String algorithm) {
        String hash = "";

        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[1024];

            int readSize;
            while((readSize = input.read(buffer)) != -1) {
                digest.update(buffer, 0, readSize);
            }

            hash = toHex(digest.digest());
        } catch (Exception e) {
            Logger2.getLogger().error("Fabric", "Could not calculate hash for app icon.", e);
        }

        return hash;
    }

    public static String hashString(String data, String algorithm) {
        // Bytes come from the platform default charset, so non-ASCII input hashes according to
        // that charset.
        return hashBytes(data.getBytes(), algorithm);
    }

    /**
     * An unavailable algorithm gives the empty string instead of an exception.
     */
    public static String hashBytes(byte[] bytes, String algorithm) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            Logger2.getLogger().error("Fabric", "Could not create hashing algorithm: " + algorithm + ", returning empty string.", e);
            return "";
        }

        digest.update(bytes);
        byte[] digestBytes = digest.digest();
        return toHex(digestBytes);
    }

    public static String getAppIconHash(Context context) {
        InputStream is = null;
        String iconHash = null;

        try {
            is = context.getResources().openRawResource(getAppIconResourceId(context));
            iconHash = sha1Stream(is);
            if(isNullOrEmpty(iconHash)) {
                iconHash = null;
            }
        } catch (Exception e) {
            Logger2.getLogger().error("Fabric", "Could not calculate hash for app icon.", e);
        } finally {
            closeOrLog(is, "Failed to close icon input stream.");
        }

        return iconHash;
    }

    public static int getAppIconResourceId(Context context) {
        return context.getApplicationContext().getApplicationInfo().icon;
    }

    /**
     * Builds an order-independent id: each id loses its dashes and is lowercased, then the ids are
     * sorted, concatenated and hashed with SHA-1. Both ("B-2", "a1") and ("a1", "b2") hash "a1b2".
     * Null entries are skipped, and no ids, or only null or empty ones, give null.
     */
    public static String createInstallationId(String... ids) {
        if(ids != null && ids.length != 0) {
            List<String> cleanIds = new ArrayList<>();

            for(String currentId : ids) {
                if(currentId != null) {
                    cleanIds.add(currentId.replace("-", "").toLowerCase(Locale.US));
                }
            }

            Collections.sort(cleanIds);
            StringBuilder builder = new StringBuilder();

            for(String cleanId : cleanIds) {
                builder.append(cleanId);
            }

            String concatenated = builder.toString();
            String installationId = null;
            if(concatenated.length() > 0) {
                installationId = sha1(concatenated);
            }

            return installationId;
        } else {
            return null;
        }
    }

    public static void flushOrLog(Flushable flushable, String message) {
        if(flushable != null) {
            try {
                flushable.flush();
            } catch (IOException e) {
                Logger2.getLogger().error("Fabric", message, e);
            }
        }

    }

    /**
     * A null argument is ignored, and an IOException is logged instead of thrown; flushOrLog above
     * behaves the same way.
     */
    public static void closeOrLog(Closeable closeable, String message) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger2.getLogger().error("Fabric", message, e);
            }
        }

    }

    /**
     * Unlike closeOrLog, runtime exceptions propagate while checked exceptions are silently
     * dropped.
     */
    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // ignored
            }
        }

    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first. Masking with 255 maps
     * negative bytes into the range 0 to 255, so byte -1 becomes "ff".
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];

        for(int j = 0; j < bytes.length; ++j) {
            int v = bytes[j] & 255;
            hexChars[j * 2] = HEX_CHARS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_CHARS[v & 15];
        }

        return new String(hexChars);
    }

    public static String readStreamToString(InputStream input) throws IOException {
        // The \A delimiter matches only at the start of input, so the single token is the whole
        // stream; empty input gives "".
        Scanner scanner = (new Scanner(input)).useDelimiter("\\A");
        return scanner.hasNext()?scanner.next():"";
    }

    /**
     * Copies until end of stream, with the buffer length setting the chunk size; neither stream is
     * flushed or closed.
     */
    public static void copyStream(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        int n;
        while((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
        }

    }

    /**
     * Returns the first process whose name equals pkgName, or null when none matches or the list
     * is null.
     */
    public static ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(String pkgName, Context context) {
        ActivityManager service = (ActivityManager)context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> procList = service.getRunningAppProcesses();
        if(procList != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = procList.iterator();

            while(iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo process = iterator.next();
                if(process.processName.equals(pkgName)) {
                    return process;
                }
            }
        }

        return null;
    }

    public enum Architecture {
        X86_32,
        X86_64,
        ARM_UNKNOWN,
        PPC,
        PPC64,
        ARMV6,
        ARMV7,
        UNKNOWN,
        ARMV7S,
        ARM64;

        /**
         * Maps lowercased CPU ABI strings to constants; the static block below adds its four
         * entries.
         */
        public static final Map<String, CommonUtils.Architecture> matcher = new HashMap<>(4);

        Architecture() {
        }

        /**
         * An empty or unrecognised ABI yields UNKNOWN, never null.
         */
        public static CommonUtils.Architecture getCurrent() {
            String arch = Build.CPU_ABI;
            if(TextUtils.isEmpty(arch)) {
                Logger2.getLogger().debug("Fabric", "Architecture#getValue()::Build.CPU_ABI returned null or empty");
                return UNKNOWN;
            } else {
                String lowerCaseArch = arch.toLowerCase(Locale.US);
                Architecture value = matcher.get(lowerCaseArch);
                return value == null?UNKNOWN:value;
            }
        }

        static {
            // Keys must be lowercase because getCurrent lowercases the ABI before the lookup.
            matcher.put("armeabi-v7a", ARMV7);
            matcher.put("armeabi", ARMV6);
            matcher.put("arm64-v8a", ARM64);
            matcher.put("x86", X86_32);
        }
    }
}
