/*
 * Collects the app's shared helpers, mostly as static methods: date parsing and relative-time
 * labels, string casing, share intents, dialogs, layout colouring, folder cleanup and logout. An
 * instance is needed only for calculateCalenderDate, which reads the day set earlier through
 * setCurrentDayOfMonth, and for logoutApi, which uses the Retrofit client, preference stores and
 * progress dialog built in the constructor. The logout paths clear the local database and both
 * preference stores, then start SplashActivity with CLEAR_TASK and NEW_TASK. Static fields hold
 * the retry listener, the internet bottom sheet and the last share text, so every caller shares
 * them.
 */
package com.velvitec.smartstudy.utility;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.SplashActivity;
import com.velvitec.smartstudy.database.DBHelper;
import com.velvitec.smartstudy.database.FireBaseDataController;
import com.velvitec.smartstudy.generic.InstitudeCodeActivity;
import com.velvitec.smartstudy.model.LogOutModel;
import com.velvitec.smartstudy.myassignment.model.CalenderModel;
import com.velvitec.smartstudy.myassignment.model.PDFGalleryModel;
import com.velvitec.smartstudy.repository.ApiClient;
import com.velvitec.smartstudy.repository.server.rf.RfApi;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;

import retrofit2.Call;
import retrofit2.Callback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bumptech.glide.request.animation.GlideAnimation;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Preconditions;
import com.bumptech.glide.Glide;
import retrofit2.Response;
import com.bumptech.glide.request.target.SimpleTarget;
import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {
    /**
     * Context for the instance methods; the API proxy and both preference singletons below are
     * obtained once per Utility in the constructor.
     */
    public Context context;
    public RfApi apiInterface;
    public Preference preference;
    public PreferenceHelper preferenceHelper;
    /**
     * Single static listener run by the retry button of dailogInetrnet; it is shared by all
     * callers, so the most recent setOnRetryClick replaces any earlier one.
     */
    public static onRetryButtonClick onRetryButtonClick;
    /**
     * Created in the constructor; logoutApi dismisses it on either callback if it is showing at
     * that moment.
     */
    private ProgressDialog dialog;

    /**
     * Day number highlighted by calculateCalenderDate; it stays 0 until setCurrentDayOfMonth is
     * called, and since the grid starts at 1, 0 highlights nothing.
     */
    private int currentDayOfMonth;
    private int currentWeekDay;
    private int daysInMonth;

    /**
     * Both tables are indexed from 0, so Sunday is 0 and January is 0, matching the 0-based month
     * that GregorianCalendar uses.
     */
    public String[] weekdays = {"Sun","Mon","Tue","Wed","Thu","Fri","Sat"};
    public String[] months = {"January","February","March","April","May","June","July","August","September","October","November","December"};
    public int[] daysOfMonth = {31,28,31,30,31,30,31,31,30,31,30,31}; //Number of days in a month, may be adjusted for leap year



    /**
     * Creates what logoutApi needs: the RfApi proxy from ApiClient's Retrofit client, the
     * Preference and PreferenceHelper singletons, and a progress dialog bound to this context.
     */
    public Utility(Context context) {
        this.context = context;


        apiInterface = ApiClient.getClient().create(RfApi.class);


        preference = Preference.getInstance(context);
        preferenceHelper = PreferenceHelper.getInstance(context);
        dialog = new ProgressDialog(context);

    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the context's content resolver and returns it
     * unchanged.
     */
    public static String androidDeveiceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void hideSoftKeyboard(final Activity context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the currently focused view, so with no focused view there is
        // no token and nothing is hidden.
        if (context.getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Takes the window token from the given field rather than from the focused view; a null field
     * returns before the input manager is fetched.
     */
    public static void hideSoftKeyboard(final Context context, EditText editText) {
        if (editText == null) return;
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Shows a short snackbar restyled with the error background and red text; snackbar_text is the
     * message view inside the Material snackbar layout.
     */
    public static void showErrorSnackBar(View rootView,String message){
        Snackbar snackBar=Snackbar.make(rootView,message,Snackbar.LENGTH_SHORT);
        View snackView = snackBar.getView();
        snackView.setBackground( rootView.getContext().getResources().getDrawable(R.drawable.snackbar_error));
        TextView textView =  (TextView) snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor( rootView.getContext().getResources().getColor(R.color.snackbar_border_red));
        snackBar.show();

    }

    /**
     * Same construction as showErrorSnackBar, with the normal background and green text.
     */
    public static void showSnackBar(View rootView,String message){
        Snackbar snackBar=Snackbar.make(rootView,message,Snackbar.LENGTH_SHORT);
        View snackView = snackBar.getView();
        snackView.setBackground( rootView.getContext().getResources().getDrawable(R.drawable.snack_bar));
        TextView textView =  (TextView) snackView.findViewById(R.id.snackbar_text);
        textView.setTextColor( rootView.getContext().getResources().getColor(R.color.snackbar_border_green));
        snackBar.show();

    }

    /**
     * Returns true when the date part of input is today or later, ignoring the time of day. Both
     * dates are formatted to "dd MMM yyyy" and parsed back, which drops hours, minutes and
     * seconds. For example, a stamp at 23:59 yesterday gives false, and any time today gives true.
     * Null input, or input that neither pattern parses, returns false.
     */
    public static boolean converDateToTimeStamp(String input) {
        if(input==null)
            return false;
        Calendar final_calendar = Calendar.getInstance();
        SimpleDateFormat curFormater;
        try {
            // DateFormat.parse reads only as much as the pattern needs and ignores trailing text,
            // so input with an am/pm marker usually parses here too; only input that fails this
            // pattern reaches the pattern with "a" in the catch.
            curFormater = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
            String date = input;
            Date dateObj = curFormater.parse(date);
            SimpleDateFormat postFormater = new SimpleDateFormat("dd MMM yyyy");


            date =postFormater.format(dateObj);

            // Today goes through the same format-and-parse round trip, so both sides are midnight
            // values and compareTo only sees the day.
            Date dateCurrent =postFormater.parse(postFormater.format(final_calendar.getTime()));
            Date dateendDate =postFormater.parse(date);
            System.out.println("dateCurrent..."+dateCurrent);
            System.out.println("dateendDate..."+dateendDate);

// The date1.compareTo(date2) method compares the two dates and returns
// a result less than, equal to, or greater than zero if date1 is before,
// equal to, or after date2, respecticely.

            if (dateendDate.compareTo(dateCurrent) > 0) {
                System.out.println("Date1 is after Date2");
                return true;
            } else if (dateendDate.compareTo(dateCurrent) != 0) {
                return false;
            } else {
                return true;
            }
        } catch (ParseException e) {
            // Second attempt with a 12-hour pattern that ends in an am/pm marker; if this also
            // throws, the empty catch leads to the final return false.
            e.printStackTrace();
            try {
                curFormater = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                String date = input;
                Date dateObj = curFormater.parse(date);
                SimpleDateFormat postFormater = new SimpleDateFormat("dd MMM yyyy");


                date =postFormater.format(dateObj);

                Date dateCurrent =postFormater.parse(postFormater.format(final_calendar.getTime()));
                Date dateendDate =postFormater.parse(date);
                System.out.println("dateCurrent..."+dateCurrent);
                System.out.println("dateendDate..."+dateendDate);

// The date1.compareTo(date2) method compares the two dates and returns
// a result less than, equal to, or greater than zero if date1 is before,
// equal to, or after date2, respecticely.

                if (dateendDate.compareTo(dateCurrent) > 0) {
                    System.out.println("Date1 is after Date2");
                    return true;
                } else if (dateendDate.compareTo(dateCurrent) != 0) {
                    return false;
                } else {
                    return true;
                }


            } catch (Exception e1) {
            }
        }
        return false;
    }

    /**
     * Whether a camera-and-storage request lets the image picker open: the camera must be granted
     * and, below Android 10, where the picture is saved to the shared gallery, the storage
     * permissions too.
     */
    public static boolean canPickImage(String[] permissions, int[] grantResults) {
        // An empty results array, which Android delivers when the permission request is
        // interrupted, counts as not granted.
        boolean allGranted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            // Worked case: on Android 10 with CAMERA granted and WRITE_EXTERNAL_STORAGE denied,
            // neither part of the condition holds for the denied entry, so the result stays true;
            // on Android 9 the same denial makes it false.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Manifest.permission.CAMERA.equals(permissions[i]))) {
                allGranted = false;
            }
        }
        return allGranted;
    }

    /**
     * True only when an active network exists and reports CONNECTED; a network still in the
     * CONNECTING state gives false.
     */
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Cleanup runs on each launch until it succeeds once. The PreferenceHelper flag is set only
     * after deleteOyeExamsDir returns true, so a failed or partial delete is retried on the next
     * launch.
     */
    public static void deleteOyeExamsOnLaunch(Context context){
        if(!PreferenceHelper.getInstance(context).isToDeleteOyeExamsFolder()){
            boolean deleteOyeExamsDir=deleteOyeExamsDir(context);
            if(deleteOyeExamsDir){
                PreferenceHelper.getInstance(context).setDeleteOyeExamsFolder(true);
            }
        }
    }

    public static boolean deleteOyeExamsDir(Context context){
        // The folder is <internal files dir>/<img_path string>/, inside the app's private storage,
        // so deleting it needs no storage permission.
        String pathForImage = context.getFilesDir().getPath()+"/"+context.getResources().getString(R.string.img_path)+"/";

        File file = new File(pathForImage);
        return deleteDir(file);
    }

    /**
     * Depth-first delete: each child is removed before its parent because File.delete fails on a
     * non-empty directory. It stops at the first child that cannot be deleted and returns false,
     * leaving the remaining entries in place. A path that does not exist makes the final delete
     * return false.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String path =  "delete path " + dir.getAbsolutePath();
            String lst =  "delete list " + dir.list();
            String[] children = dir.list();
            // list() returns null on an I/O error; the loop is then skipped and the final delete
            // alone decides the result.
            if (children != null) {
                String deleteListLenth =  "delete size " + children.length;
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    String path2 =  "delete path " + dir.getAbsolutePath();
                    if (!success) {
                        return false;
                    }
                }
            }
        }

        // The directory is now empty so delete it
        boolean delete = dir.delete();
        String deleteResponse =  "delete folder " + delete;
        return delete;
    }

    public static void setImageDimentions(ImageView imageView,Bitmap bitmap){
        if(bitmap!=null) {
            imageView.setImageBitmap(bitmap);
            if (bitmap != null || (InstitudeCodeActivity.pixel / bitmap.getWidth()) > 0 || bitmap.getHeight() != 0 || bitmap.getWidth() != 0) {
                // The view width is set to InstitudeCodeActivity.pixel, and the height is scaled
                // by the same factor to keep the aspect ratio. For example, pixel 1080 and a
                // 540x300 bitmap give scale 2.0 and a 1080x600 layout. The float division keeps
                // fractional scales such as 1080/720 = 1.5.
                final Float scale = (InstitudeCodeActivity.pixel / bitmap.getWidth());
                int height = (int) (bitmap.getHeight() * scale);
                int width = (int) (bitmap.getWidth() * scale);

                RelativeLayout.LayoutParams slides_params = new RelativeLayout.LayoutParams(width, height);

                imageView.setLayoutParams(slides_params);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            }
        }
    }

    /**
     * A null field returns early; otherwise the keyboard is requested for that field with no
     * flags.
     */
    public static void showSoftKeyboard(Context mContext,final EditText etSearch){
        if(etSearch==null) return;
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch,0);
    }


    /**
     * Allows a refresh at most once per 24 hours, using the stored fetch stamp. An empty stored
     * value counts as a first run: now is saved and false is returned. Otherwise the whole hours
     * since the stamp are compared with 24: 25 hours gives true and resets the stamp to now, while
     * exactly 24 gives false. The stamp is written with the same "dd/MM/yyyy hh:mm:ss a" pattern
     * that getTimeDiffInHr parses, so the two must change together.
     */
    public static boolean isValidToRefreshData(Context context) {
        if (PreferenceHelper.getInstance(context).getDataFetchTimeStamp() != null && PreferenceHelper.getInstance(context).getDataFetchTimeStamp().length() <= 0) {
            PreferenceHelper.getInstance(context).setDataFetchTimeStamp(formateDate(new Date(), "dd/MM/yyyy hh:mm:ss a"));
            return false;
        } else {
            long e = getTimeDiffInHr(PreferenceHelper.getInstance(context).getDataFetchTimeStamp());
            if (e > 24) {
                Logging.d("refresh", "isValidToRefreshData returns true");
                PreferenceHelper.getInstance(context).setDataFetchTimeStamp(formateDate(new Date(), "dd/MM/yyyy hh:mm:ss a"));
                return true;
            } else {
                Logging.d("refresh", "isValidToRefreshData returns true");
                return false;
            }
        }

    }

    /**
     * Returns the whole hours from date to now, truncated toward zero. Both values pass through
     * the same 12-hour pattern, so milliseconds drop out of the difference. For example, a stamp
     * 90 minutes old gives 5,400,000 / 3,600,000 = 1. A future stamp gives a negative count, and
     * an unparseable one gives 0.
     */
    public static long getTimeDiffInHr(String date) {
        String currentData = formateDate(new Date(), "dd/MM/yyyy hh:mm:ss a");
        Logging.d("check24hr", "currentDate : " + currentData + " date: " + date);
        System.out.println("currentDate : " + currentData + " date: " + date);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        long diffHours = 0L;

        try {
            Date e = format.parse(date);
            Date d2 = format.parse(currentData);
            Logging.d("check24hr", "d2.getTime() : " + d2.getTime() + " d1.getTime(): " + e.getTime());
            long diff = d2.getTime() - e.getTime();
            Logging.d("check24hr", "diff : " + diff);
            diffHours = diff / 3600000L;
            Logging.d("check24hr", "diffHours: " + diffHours);
        } catch (ParseException ex) {
            Logging.d("check24hr", "exception: " + ex.getMessage());
            ex.printStackTrace();
        }

        return diffHours;
    }

    /**
     * Same computation as getTimeDiffInHr, with the 24-hour HH field and no am/pm marker. Parse
     * ignores trailing text, so a 12-hour stamp such as 03:00:00 PM would be read as 3 in the
     * morning; input must already be in 24-hour form.
     */
    public static long getTimeDiffInHrForSync(String date) {
        String currentData = formateDate(new Date(), "dd/MM/yyyy HH:mm:ss");
        Logging.d("check24hr", "currentDate : " + currentData + " date: " + date);
        System.out.println("currentDate : " + currentData + " date: " + date);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        long diffHours = 0L;

        try {
            Date e = format.parse(date);
            Date d2 = format.parse(currentData);
            Logging.d("check24hr", "d2.getTime() : " + d2.getTime() + " d1.getTime(): " + e.getTime());
            long diff = d2.getTime() - e.getTime();
            Logging.d("check24hr", "diff : " + diff);
            diffHours = diff / 3600000L;
            Logging.d("check24hr", "diffHours: " + diffHours);
        } catch (ParseException ex) {
            Logging.d("check24hr", "exception: " + ex.getMessage());
            ex.printStackTrace();
        }

        return diffHours;
    }

    /**
     * toggleSoftInput flips the keyboard's state, so calling this while the keyboard is already
     * showing hides it instead.
     */
    public static void showInputMethod(Context context) {
        InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Formats now with the device's default time zone and locale; the yyyy-only variant below
     * works the same way.
     */
    public static String getCurrentDateIn_YYYY_MM_DD() {
        Calendar final_calendar = Calendar.getInstance();
        SimpleDateFormat tz = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return tz.format(final_calendar.getTime());
    }

    public static String getCurrentDateIn_YYYY() {
        Calendar final_calendar = Calendar.getInstance();
        SimpleDateFormat tz = new SimpleDateFormat("yyyy", Locale.getDefault());
        return tz.format(final_calendar.getTime());
    }

    /**
     * The hh field is 12-hour and the pattern has no am/pm marker, so 2 a.m. and 2 p.m. both
     * format as 02 in this string.
     */
    public static String getSyncDate() {

        Calendar final_calendar = Calendar.getInstance();
        // To find the current date and time, use java.util.Calendar.getTime().
        System.out.println("Current time => " + final_calendar.getTime());
        SimpleDateFormat tz = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
        return tz.format(final_calendar.getTime());
    }

    /**
     * The HH field is 24-hour, so five past two in the afternoon gives 14:05:00.
     */
    public static String getCurrentTime() {
        String dateString = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        return dateString;
    }

    /**
     * Reformats a "dd/MM/yyyy hh:mm:ss a" stamp as day, short month name, comma and year, such as
     * "07 Mar, <year>" in an English locale. Unparseable input returns an empty string rather than
     * null.
     */
    public static String getDateFormated(String dateStr) {
        DateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
        Date date;
        try {
            date = inputFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        DateFormat dayFormat = new SimpleDateFormat("dd");
        DateFormat monthFormat = new SimpleDateFormat("MMM");
        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        if (date == null) {
            return "";
        }
        String formattedDate = dayFormat.format(date) + " " + monthFormat.format(date) + ", " + yearFormat.format(date);
        return "" + formattedDate;
    }

    /**
     * Chooses the largest non-zero unit of the elapsed time: months of 30 days, then days, hours,
     * minutes and seconds. For example, 50 hours gives day 2 and "2 days ago", and 45 days gives
     * month1 1 and "1 month ago". Minutes and seconds are remainders within the hour and the
     * minute, while hours are a running total, so the hour branch is reached only below 24 hours.
     */
    public static String getTimeDiff(String date) {
        String currentData = formateDate(new Date(), "dd/MM/yyyy hh:mm:ss a");
        Logging.d("getTimeDiff", "currentDate : " + currentData + " date: " + date);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");

        try {
            Date e = format.parse(date);
            Date d2 = format.parse(currentData);
            long diff = d2.getTime() - e.getTime();
            long sec = diff / 1000L % 60L;
            long min = diff / 60000L % 60L;
            long hr = diff / 3600000L;
            long day = hr / 24L;
            long month1 = day / 30L;
            if (month1 != 0) {
                System.out.println("Time in month: " + month1 + " months ago");
                return month1 == 1 ? month1 + " month ago" : month1 + " months ago";
            } else if (day != 0) {
                return day == 1 ? day + " day ago" : day + " days ago";
            } else if (hr != 0) {
                return hr == 1 ? hr + " hour ago" : hr + " hours ago";
            } else if (min != 0) {
                System.out.println("Time in min: " + min + " min ago");
                return min + " min ago";
            } else {
                System.out.println("Time in month: " + sec + " sec ago");
                // A second count of 0 or -1 falls through to the generic label, which is also
                // returned when the stamp cannot be parsed.
                if (sec != -1 && sec != 0) {
                    return sec + " second ago";
                }
                return "few seconds ago";
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
            return "few seconds ago";
        }
    }

    /**
     * A new SimpleDateFormat is built on every call, so callers share no formatter state; the
     * default locale and time zone apply.
     */
    public static String formateDate(Date mDate, String datefmt) {
        SimpleDateFormat format = new SimpleDateFormat(datefmt);
        String dateStr = format.format(mDate);
        return dateStr;
    }

    /**
     * For youtu.be links, everything after the last slash is taken as the id, including any query
     * string. Other links take the characters after "watch?v=", "/videos/" or "embed/" up to the
     * first #, & or ?; for example, v=abc123&t=10 gives abc123. Null is returned when no marker
     * matches, and a null url throws on toLowerCase.
     */
    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        if (inUrl.toLowerCase().contains("youtu.be")) {
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
        }
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * A null id from getYoutubeVideoIdFromUrl is concatenated as the text "null".
     */
    public static String getYoutubeThumbnailUrlFromVideoUrl(String inUrl) {
        return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(inUrl) + "/hqdefault.jpg";
    }

    /**
     * Matching is case-insensitive, so every run of ASCII letters becomes an upper-case first
     * letter followed by lower case; other characters are left as they are and split words. For
     * example, "hELLO o'neil" gives "Hello O'Neil".
     */
    public static String capitalize(String source) {
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(source);
        StringBuffer sb = new StringBuffer();
        while (m.find())
            m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        return m.appendTail(sb).toString();
    }

    /**
     * Upper-cases only an ASCII lower-case letter that starts the string or follows a space; other
     * letters keep their case. For example, "hello wORLD 2nd" gives "Hello WORLD 2nd", because a
     * word starting with a digit is skipped.
     */
    public static String camelCase(String str) {
        StringBuilder ret = new StringBuilder(str);
        boolean word = true;
        for (int i = 0; i < ret.length(); i++) {
            int c = ret.charAt(i);
            if (word && c >= 'a' && c <= 'z') {
                ret.setCharAt(i, (char) (c - ('a' - 'A')));
                word = false;
            } else if (c == ' ') {
                word = true;
            } else {
                word = false;
            }
        }
        String upperCaseStr = ret.toString();

        return upperCaseStr;
    }
    /**
     * Title-cases the first non-whitespace character of each word and lower-cases the rest; any
     * whitespace character, not only a space, starts a new word. For example, "mcDONALD o'neil"
     * gives "Mcdonald O'neil". Null is returned as null.
     */
    public static String capitalLetterFirst(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(value);
        final int len = result.length();

        boolean capitalize = true;
        for (int i = 0; i < len; i++) {
            char ch = result.charAt(i);
            if (capitalize) {
                if (!Character.isWhitespace(ch)) {
                    capitalize = false;
                    ch = Character.toTitleCase(ch);
                    result.setCharAt(i, ch);
                }
            } else {
                if (Character.isWhitespace(ch)) {
                    capitalize = true;
                } else {
                    ch = Character.toLowerCase(ch);
                    result.setCharAt(i, ch);
                }
            }
        }
        return result.toString();
    }
    /**
     * Runs the same loop as capitalLetterFirst, so the two methods return equal strings for every
     * input.
     */
    public static String toTitleCase(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder result = new StringBuilder(value);
        final int len = result.length();

        boolean capitalize = true;
        for (int i = 0; i < len; i++) {
            char ch = result.charAt(i);
            if (capitalize) {
                if (!Character.isWhitespace(ch)) {
                    capitalize = false;
                    ch = Character.toTitleCase(ch);
                    result.setCharAt(i, ch);
                }
            } else {
                if (Character.isWhitespace(ch)) {
                    capitalize = true;
                } else {
                    ch = Character.toLowerCase(ch);
                    result.setCharAt(i, ch);
                }
            }
        }
        return result.toString();
    }

    /**
     * Queries MediaStore's external files table for rows whose MIME type matches. Each row becomes
     * a PDFGalleryModel holding the display name (or the title when the name is empty), the DATA
     * file path, and an extension mapped back from the row's MIME type.
     */
    public static ArrayList<PDFGalleryModel> readFile(Context context) {
        ArrayList<PDFGalleryModel> pdfGalleryModelArrayList = new ArrayList<>();
        pdfGalleryModelArrayList.clear();
        // MimeTypeMap supplies the MIME type registered for the pdf extension; this is the value
        // bound to the selection's placeholder.
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
        Uri mUri = MediaStore.Files.getContentUri("external");
        String[] projection = {
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns._ID,
        };

        String selection = MediaStore.Files.FileColumns.MIME_TYPE +
                "=? OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?" +
                " OR " + MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectArgs = new String[]{
                mime
        };

        Cursor c = context.getContentResolver().query(
                mUri,
                projection,
                selection,
                selectArgs,
                null);


        // No sort order is passed to the query, so rows are read by position in whatever order the
        // provider returns them.
        for (int i = 0; i < c.getCount(); i++) {
            PDFGalleryModel pdfGalleryModel = new PDFGalleryModel();
            c.moveToPosition(i);
            String name = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
            String title = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.TITLE));
            int typeColumn = c.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            String path = c.getString(typeColumn);
            String mimetype = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype);
            if (!TextUtils.isEmpty(name)) {
                pdfGalleryModel.setName(name);
            } else {
                pdfGalleryModel.setName(title);
            }
            pdfGalleryModel.setPath(path);
            pdfGalleryModel.setType(ext);
            pdfGalleryModelArrayList.add(pdfGalleryModel);
        }

        return pdfGalleryModelArrayList;

    }

    /**
     * Alpha is fixed at 255, so the colour is always opaque; each RGB channel is drawn uniformly
     * from 0 to 255.
     */
    public static int randomColor(){
        Random random = new Random();
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /**
     * The dialog reads this field only when retry is tapped, so a listener set after the dialog is
     * shown still takes effect.
     */
    public static void setOnRetryClick(onRetryButtonClick onRetryClick) {
        onRetryButtonClick = onRetryClick;
    }

    /**
     * Keeps the sheet in the static dialogInternet so both click handlers can reach it; each call
     * builds a new sheet and overwrites that reference.
     */
    public static void dailogInetrnet(final Context context) {
        dialogInternet = new BottomSheetDialog(context);
        dialogInternet.setContentView(R.layout.dailog_internet_popup);
        ImageView ivBack = (ImageView) dialogInternet.findViewById(R.id.im_back);
        Button btn_retry = (Button) dialogInternet.findViewById(R.id.btn_retry);
        dialogInternet.show();

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInternet.dismiss();
            }
        });
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and the sheet closes only if a connection now exists, so
                // with no network the sheet stays up for another try.
                if (onRetryButtonClick != null) {
                    onRetryButtonClick.onRetryClick();
                }
                if (Utility.checkInternetConnection(context)) {

                    dialogInternet.dismiss();
                }
            }
        });
    }

    /**
     * Callback interface for the retry button of dailogInetrnet; implementations are registered
     * through setOnRetryClick.
     */
    public interface onRetryButtonClick {
        void onRetryClick();
    }

    /**
     * Sets the paper flag to false and the previous position to -1, then calls save so the
     * singleton's values are persisted; the solution variant below resets only its own flag.
     */
    public static void setNotEligibleToPaperApiCall(Context mContext){
        Preference preference = Preference.getInstance(mContext);
        preference.setNotEligibleToPaperApiCall(false);
        preference.setPrevPosition(-1);
        preference.save(mContext);
    }

    public static void setNotEligibleToSolutionApiCall(Context mContext){
        Preference preference = Preference.getInstance(mContext);
        preference.setNotEligibleToSolutionApiCall(false);
        preference.save(mContext);
    }

    /**
     * Every setBgColor overload casts the background to GradientDrawable, so the view must use a
     * shape-type background or the cast throws ClassCastException. This version gives the 1-pixel
     * stroke the fill colour, so the border blends into the fill.
     */
    public static void setBgColor(LinearLayout linearLayout, int bgColor){
        GradientDrawable drawable = (GradientDrawable)linearLayout.getBackground();
        drawable.setColor(bgColor);
        drawable.setStroke(1, bgColor); // set stroke width and stroke color
    }
    /**
     * Draws a 2-pixel stroke in its own border colour around the new fill.
     */
    public static void setBgColor(LinearLayout linearLayout, int bgColor, int borderColor){
        GradientDrawable drawable = (GradientDrawable)linearLayout.getBackground();
        drawable.setColor(bgColor);
        drawable.setStroke(2, borderColor); // set stroke width and stroke color
    }

    /**
     * Changes only the fill; the stroke defined in the drawable resource is kept.
     */
    public static void setBgWithOutStrokeColor(LinearLayout linearLayout, int bgColor){
        GradientDrawable drawable = (GradientDrawable)linearLayout.getBackground();
        drawable.setColor(bgColor);
    }
    public static void setBgColor(RelativeLayout relativeLayout, int bgColor, int borderColor){
        GradientDrawable drawable = (GradientDrawable)relativeLayout.getBackground();
        drawable.setColor(bgColor);
        drawable.setStroke(2, borderColor); // set stroke width and stroke color
    }

    public static void setBgColor(TextView textView, int bgColor, int borderColor){
        GradientDrawable drawable = (GradientDrawable)textView.getBackground();
        drawable.setColor(bgColor);
        drawable.setStroke(2, borderColor); // set stroke width and stroke color
    }

    /**
     * Shows a non-cancelable alert whose only button logs out. A new Utility supplies the API
     * client and preferences, and logoutApi runs with false, so no Firebase logout activity is
     * recorded.
     */
    public static void singleDeviceLoginPopup(final Activity mContext) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.sinlg_device_logout));
        builder.setCancelable(false);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Utility utilityDeviceRegistration = new Utility(mContext);
                        Preference preference = Preference.getInstance(mContext);
                        LogOutModel model = new LogOutModel(preference.getUserId(), preference.getDeviceID());
                        utilityDeviceRegistration.logoutApi(model, false);
                        dialog.cancel();
                    }
                });

        builder.create().show();
    }
    /**
     * Same flow as singleDeviceLoginPopup, with the message for a new user.
     */
    public static void singleDeviceNewUserPopup(final Activity mContext) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getResources().getString(R.string.sinlg_device_logout_for_new_user));
        builder.setCancelable(false);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Utility utilityDeviceRegistration = new Utility(mContext);
                        Preference preference = Preference.getInstance(mContext);
                        LogOutModel model = new LogOutModel(preference.getUserId(), preference.getDeviceID());
                        utilityDeviceRegistration.logoutApi(model, false);
                        dialog.cancel();
                    }
                });

        builder.create().show();
    }

    /**
     * Shows the new-version prompt. The positive button opens the Play Store page for this app's
     * package through ACTION_VIEW, and Close cancels the dialog and finishes the activity, so the
     * user cannot stay on this screen without upgrading.
     */
    public static void showLogoutDialog(final Activity mContext) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.new_version));
        builder.setMessage(mContext.getResources().getString(R.string.new_update_message));
        builder.setCancelable(false);
        builder.setPositiveButton("Upgrade Now!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                                + mContext.getPackageName());
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        mContext.finish();

                    }
                });

        builder.create().show();
    }
    /**
     * Builds the same dialog as showLogoutDialog, with identical title, message and buttons.
     */
    public static void showAppUpgradeDialog(final Activity mContext) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.new_version));
        builder.setMessage(mContext.getResources().getString(R.string.new_update_message));
        builder.setCancelable(false);
        builder.setPositiveButton("Upgrade Now!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                                + mContext.getPackageName());
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        mContext.finish();

                    }
                });

        builder.create().show();
    }

    /**
     * Static handle on the most recent internet sheet, written by dailogInetrnet and read by its
     * click handlers.
     */
    public static BottomSheetDialog dialogInternet;

    /**
     * Shows a non-cancelable sheet for a blocked user and returns at once if the activity is
     * finishing. The retry button records a logout, signs out of Firebase and wipes local data
     * inside one try block. It then restarts SplashActivity even if a step threw.
     */
    public static void dialogUserInactive(final Activity context, String from) {
        if (context.isFinishing()) return;
        final BottomSheetDialog dialog_user_inactive = new BottomSheetDialog(context);
        dialog_user_inactive.setCancelable(false);
        dialog_user_inactive.setContentView(R.layout.dialog_user_inactive);
        ImageView ivBack = (ImageView) dialog_user_inactive.findViewById(R.id.im_back);
        TextView txtDenied = (TextView) dialog_user_inactive.findViewById(R.id.txtDenied);
        Button btn_retry = (Button) dialog_user_inactive.findViewById(R.id.btn_retry);

        // from must not be null, because equals is called on it. "1" selects the service-denied
        // text, and any other value shows the inactive text.
        if (from.equals("1")) {
            // The literal text "null" is treated like a missing or empty phone, so the message is
            // then shown without a number.
            if (Preference.getInstance(context).getInstitudePhone() != null && !Preference.getInstance(context).getInstitudePhone().isEmpty() && !Preference.getInstance(context).getInstitudePhone().equalsIgnoreCase("null")) {
                txtDenied.setText(context.getResources().getString(R.string.service_deined) + " " + Preference.getInstance(context).getInstitudePhone());
            } else
                txtDenied.setText(context.getResources().getString(R.string.service_deined_text));
        } else {
            txtDenied.setText(context.getResources().getString(R.string.inactive_text));
        }
        dialog_user_inactive.show();
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The static controller on SplashActivity is created here when nothing has set
                    // it yet, so insertLogoutActivity always has an instance to call.
                    if (SplashActivity.fireBaseDataController == null) {
                        SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(context);
                    }
                    SplashActivity.fireBaseDataController.insertLogoutActivity();
                    Preference preference = Preference.getInstance(context);
                    PreferenceHelper preference2 = PreferenceHelper.getInstance(context);
                    FirebaseAuth.getInstance().signOut();
                    DBHelper.getInstance(context).clearAllTableRecord();
                    Utility.deleteOyeExamsDir(context);

                    // Preferences are cleared last inside the try, so an exception earlier in the
                    // block leaves them in place while the restart below still happens.
                    preference.clear(context);
                    preference2.clear();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                Intent i = new Intent(context, SplashActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task before the
                // splash screen starts, so Back cannot return to signed-in screens.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            }
        });
    }

    /**
     * Unlike dialogUserInactive, this version clears both preference stores outside the try, so
     * they are wiped even when the Firebase or database steps throw.
     */
    public static void dialogInstituteInactive(final Activity context) {
        final BottomSheetDialog dialog_user_inactive = new BottomSheetDialog(context);
        dialog_user_inactive.setContentView(R.layout.dialog_institute_inactive);
        dialog_user_inactive.setCancelable(false);
        ImageView ivBack = (ImageView) dialog_user_inactive.findViewById(R.id.im_back);
        Button btnDownload = (Button) dialog_user_inactive.findViewById(R.id.download_app);
        dialog_user_inactive.show();
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (SplashActivity.fireBaseDataController == null) {
                        SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(context);
                    }
                    SplashActivity.fireBaseDataController.insertLogoutActivity();
                    FirebaseAuth.getInstance().signOut();
                    DBHelper.getInstance(context).clearAllTableRecord();
                    Utility.deleteOyeExamsDir(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Preference preference = Preference.getInstance(context);
                PreferenceHelper preference2 = PreferenceHelper.getInstance(context);
                preference.clear(context);
                preference2.clear();
                Intent i = new Intent(context, SplashActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });

    }

    /**
     * Local-only logout: there is no server call and no Firebase sign-out. It clears the database,
     * the image folder and both preference stores, and any exception is printed while the restart
     * still runs.
     */
    public static void logout(Context context) {
        try {
            Preference preference = Preference.getInstance(context);
            PreferenceHelper preference2 = PreferenceHelper.getInstance(context);
            DBHelper.getInstance(context).clearAllTableRecord();
            deleteOyeExamsDir(context);
            preference.clear(context);
            preference2.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent i = new Intent(context, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }


    /**
     * Decodes twice so doubly escaped text is fully unescaped: "&amp;lt;b&amp;gt;" becomes
     * "&lt;b&gt;", then the literal text "<b>". Markup spans are dropped by String.valueOf.
     */
    public static String convertHtmlString(String input) {
        String output = String.valueOf(Html.fromHtml(input));
        output = String.valueOf(Html.fromHtml(output));
        return output;
    }

    /**
     * Truncates instead of rounding: 1,999,999 gives "1M" and 1,500 gives "1K". Values below
     * 1,000, negatives included, are returned as plain digits.
     */
    public static String convertIntToview(int value) {
        if (value >= 1000000)
            return value / 1000000 + "M";
        else if (value >= 1000)
            return value / 1000 + "K";
        else
            return value + "";

    }

    /**
     * If url is non-empty, Glide loads it as a bitmap and the image is shared together with the
     * signed text; an empty url shares text only. The load is asynchronous, so the inner catch
     * covers only errors raised while starting the request. Errors inside onResourceReady are
     * printed, and nothing is shared. A null url throws on length() in the outer try, which also
     * ends in a text-only share.
     */
    public static void shareContent(Activity context, final String text, String url, ProgressBar progressBar) {
        try {
            // The text is written to the static field because the anonymous Glide target reads it
            // later, after this method has returned.
            shareText = text + "\n\nThanks,\n" + Utility.toTitleCase(Preference.getInstance(context).getUserName());
            if (url.length() > 0) {
                try {
                    String surl = url;
                    Glide
                            .with(context)
                            .load(surl)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    try {
                                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                                        File file = null;
                                        // The file is named with seconds since the epoch, so two
                                        // shares within the same second write to the same PNG
                                        // name.
                                        Long tsLong = System.currentTimeMillis() / 1000;
                                        String timestamp = tsLong.toString();

                                        // Below API 29 the PNG goes into a hidden .sharedimages
                                        // folder at the root of external storage and is shared by
                                        // file Uri; this path needs the storage write permission.
                                        if (Build.VERSION.SDK_INT < 29) {
                                            String fList = "share_image_" + timestamp + ".png";
                                            File root = new File(String.valueOf(Environment.getExternalStorageDirectory()), ".sharedimages");
                                            if (!root.exists()) {
                                                root.mkdir();
                                            }
                                            FileOutputStream out = new FileOutputStream(root + "/share_image_" + timestamp + ".png");
                                            resource.compress(Bitmap.CompressFormat.PNG, 100, out);
                                            out.close();

                                            Uri uri = Uri.fromFile(new File(root, fList));
                                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                            sharingIntent.setType("image/*");
                                            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);


                                            context.startActivity(Intent.createChooser(sharingIntent, "Share"));
                                        } else {
                                            // From API 29 the bitmap is added to the shared images
                                            // collection through insertImage, and its content Uri
                                            // is shared with read access granted; the File object
                                            // only supplies the name. insertImage returns null
                                            // when it fails, and Uri.parse then throws into the
                                            // catch, so nothing is shared.
                                            String fileName = "share_image_" + timestamp;
                                            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                                            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), resource, file.getName(), null);
                                            Uri uri =  Uri.parse(path);
                                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                            sharingIntent.setType("image/*");
                                            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);


                                            context.startActivity(Intent.createChooser(sharingIntent, "Share with"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                            });


                } catch (Exception ex) {
                    System.out.println(ex);
                    progressBar.setVisibility(View.GONE);
                    shareByOyeExam(context, shareText);
                }


            } else {
                shareByOyeExam(context, shareText);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            shareByOyeExam(context, shareText);

        }
    }

    /**
     * Signed text from the Activity overload of shareContent; it is static so the Glide callback
     * can read it, and each call overwrites it.
     */
    public static String shareText = "";

    /**
     * Sends the signed text as plain text through shareByOyeExam. The local shareText shadows the
     * static field, so the value stored by the other overload is left unchanged.
     */
    public static void shareContent(Context context, final String text, String image) {
        String shareText = text + "\n\nThanks,\n"+Utility.toTitleCase(Preference.getInstance(context).getUserName());
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            }


            if (image != null && image.length() > 0) {

            }
            shareByOyeExam(context, shareText);
        } catch (Exception ex) {
            ex.printStackTrace();
            shareByOyeExam(context, shareText);

        }
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser titled "Share", with the app name as subject.
     * ShareTarget and both shareContent overloads use this as their text-only path.
     */
    public static void shareByOyeExam(Context context, String shareText) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    /**
     * Writes the bitmap as a PNG to the app's external cache under a millisecond-stamped name. It
     * returns a content Uri from the FileProvider registered under "<package>.provider", or null
     * when writing throws an IOException. PNG is lossless, so the quality value 90 has no effect.
     */
    public static Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;
        try {
            // Store image in the external cache directory
            File file = new File(context.getExternalCacheDir(),
                    "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }


    /**
     * Downloads and decodes in a blocking call, so it must run off the main thread, where Android
     * throws NetworkOnMainThreadException. An I/O failure returns null, and decodeStream also
     * yields null when the bytes are not an image.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Reads the stream line by line in the default charset and appends "\n" after each line, so a
     * last line without a newline gains one. The finally block closes the stream, and a read error
     * returns whatever was read up to that point.
     */
    public static String convertStreamToString(InputStream inputStream) {
        String line;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        try {
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line + "\n");
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns true only when Double.compare finds d1 greater than d2. That comparison orders NaN
     * above every other value and -0.0 below 0.0. For example, (2.5, 2.5) and (1.0, 2.0) both give
     * false.
     */
    public static boolean CheckDoubleValues(double d1, double d2) {
        boolean goWithOperation = false;
        System.out.println("first_second_values...." + d1 + "____" + d2);
        int value = Double.compare(d1, d2);
        if (value > 0) {
            goWithOperation = true;
            System.out.println("d1 is greater than d2");
        } else if (value < 0) {
            System.out.println("d1 is less than d2");
        } else if (d1 > d2) {

        } else if (d1 == d2) {

        } else if (d1 < d2) {

        }
        return goWithOperation;
    }

    /**
     * nextInt(91) yields 0 to 90, so the result lies between 10 and 100 inclusive.
     */
    public static int getRandomNumber() {
        int randomNumber = -1;

        Random r = new Random();
        randomNumber = r.nextInt(91) + 10;

        return randomNumber;
    }

    /**
     * True only when both external storage read and write permissions are granted.
     */
    private static boolean checkPermission(Activity context) {
        int result5 = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result6 = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result5 == PackageManager.PERMISSION_GRANTED &&
                result6 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns the capitalised first character of the given name,
     * e.g. "how are you" gives "H".
     */
    public static String getFirstCharcterName(String string) {
        string = string.trim();
        String firstCharcters = "";
        try {
            if (string != null) {
                // Splitting on runs of word characters gives more than one piece when a separator
                // sits between words. The first character of the part before the last space is
                // then taken, so "  john smith " trims to "john smith" and gives "J". A hyphenated
                // name with no space has no space index, so the substring throws, the catch leaves
                // the result empty, and "" is returned.
                boolean b1 = string.split("\\w+").length > 1;
                if (b1) {
                    String a = "";
                    String b = "";
                    a = string.substring(0, string.lastIndexOf(' '));
                    b = string.substring(string.lastIndexOf(' ') + 1);
                    if (a != null && a.length() > 0 && b != null && b.length() > 0) {
                        firstCharcters = String.valueOf(a.charAt(0));
                    } else if (a != null && a.length() > 0) {
                        firstCharcters = String.valueOf(a.charAt(0));
                    }
                } else {
                    firstCharcters = String.valueOf(string.charAt(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return capitalLetterFirst(firstCharcters);
    }

    /**
     * Converts "yyyy-MM-dd" into a day with an ordinal suffix, then the month and year. The comma
     * stays attached to the month piece, and the leading zero stays, so day 3 of May gives "03rd
     * May, <year>". A failed parse yields "", and parseInt then throws NumberFormatException to
     * the caller.
     */
    public static String getChangeCalenderDateFormat(String dateIn){
        String outputPattern = "dd MMMM, yyyy";
        String inputPattern = "yyyy-MM-dd";
        String exireyDateOnly = getChangeDateFormat(dateIn, inputPattern, outputPattern);

        String[] installDateSplit = exireyDateOnly.split("\\s+");
        return installDateSplit[0] + Utility.dayOfMonthSuffix(Integer.parseInt(installDateSplit[0])) + " " + installDateSplit[1] + " " + installDateSplit[2];
    }

    /**
     * Parses a UTC stamp ending in a literal Z and formats it in the device time zone, so the day
     * can shift: 23:30 UTC falls on the next day at 05:00 in UTC+5:30. A failed parse leaves an
     * empty string, which makes parseInt throw.
     */
    public static String getChangeServerDAte(String dateIn){
            String outputPattern = "dd MMMM, yyyy";
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String exireyDateOnly = "";
            try {
                exireyDateOnly = new SimpleDateFormat(outputPattern, Locale.getDefault()).format(inputFormat.parse(dateIn));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        String[] installDateSplit = exireyDateOnly.split("\\s+");
        return installDateSplit[0] + Utility.dayOfMonthSuffix(Integer.parseInt(installDateSplit[0])) + " " + installDateSplit[1] + " " + installDateSplit[2];
    }

    /**
     * A null or empty pattern returns "" before parsing, and a parse failure also returns "", so
     * callers cannot tell these cases apart.
     */
    public static String getChangeDateFormat(String datestr, String inputPattern, String outputPattern) {

        if (inputPattern == null || inputPattern.length() <= 0) {
            return "";
        }

        if (outputPattern == null || outputPattern.length() <= 0) {
            return "";
        }

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
        Date date = null;
        String str = "";

        try {
            date = inputFormat.parse(datestr);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Cycles through the first seven entries of color_code, so position 9 uses index 2. A negative
     * position leaves a negative remainder and an index outside the array.
     */
    public static int getColorCode(Context context, int position) {
        int index = position % 7;
        String indexStr = "" + index;
        return Color.parseColor(context.getResources().getStringArray(R.array.color_code)[index]);
    }

    /**
     * Targets one package, so no chooser is shown; a caller that starts this intent needs that
     * package installed, or startActivity throws ActivityNotFoundException.
     */
    public static Intent getShareIntent(Context context, String provider, String extraText) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(provider);
        intent.putExtra(Intent.EXTRA_TITLE, context.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, extraText);
        return intent;
    }

    /**
     * These message builders insert the institute name and code from the given Preference, and the
     * store link from Constant.playStoreUrl. They do no null checks, so a missing name appears as
     * the text "null".
     */
    public static String getShareBlockTitle(Preference preference) {
        return "Hi,\nRead this amazing article on " + preference.getInstituteName()
                + "'s Smart Studies App  student community. Get the app from:\n" + Constant.playStoreUrl
                + "\n and enter institute code " + preference.getInstituteCode() + " on first screen.";
    }

    public static String getShareProfileTitle(Preference preference) {
        return "Hi,\nI am using " + preference.getInstituteName()
                + "'s Smart Studies App for my regular studies and exam preparation. This app provides complete study material, video series, practice and reference material.\nGet the app from:\n"
                + Constant.playStoreUrl + "\nand enter institute code " + preference.getInstituteCode()
                + " on first screen.";
    }

    public static String getSharePromotionTitle(Preference preference) {
        return "Hi,\n" + preference.getInstituteName()
                + " brought this amazing offer for us. Let's act smart.Download app and save thousands on study material. Get the app from:\n"
                + Constant.playStoreUrl + "\n and enter institute code " + preference.getInstituteCode()
                + " on first screen.";
    }

    public static String getShareQuestionTitle(Preference preference) {
        return "Hi,\nCan you solve this question posted on " + preference.getInstituteName()
                + "'s Smart Studies student community? Get the app from:\n" + Constant.playStoreUrl
                + "\n and enter institute code " + preference.getInstituteCode() + " on first screen.";
    }

    public static String getShareVideoDetails1(Preference preference) {
        return "video series on " + preference.getInstituteName() + "'s Smart Studies App. Try it now. Join me on:\n"
                + Constant.playStoreUrl + "\nEnter institute code " + preference.getInstituteCode()
                + " on first screen.";
    }

    public static String getShareVideoTitle(Preference preference) {
        return "Hi,\nI am watching this really cool video posted on " + preference.getInstituteName()
                + "'s Smart Studies App student community.Download the app and join me:\n" + Constant.playStoreUrl
                + "\nEnter institute code " + preference.getInstituteCode() + " on first screen.";
    }

    /**
     * Returns a fixed greeting; the preference argument is not read.
     */
    public static String getShareVideoDetails(Preference preference) {
        return "Hi,\nI am watching this";
    }

    /**
     * Builds six random upper-case hex characters. Math.round(Math.random()*15) picks indexes 0 to
     * 15, and 0 and 15 are half as likely as the others, because each covers only half a unit of
     * the random range.
     */
    public static String generateCode1() {
        String letters = "0123456789ABCDEF";
        String hash = "";
        for (int i = 0; i < 6; i++) {
            hash += letters.split("")[(int) Math.round(Math.random() * 15)];
        }
        return hash;
    }
    /**
     * Same six characters as generateCode1, prefixed with "#" to give the #RRGGBB colour form.
     */
    public static String generateCode() {
        String letters = "0123456789ABCDEF";
        String hash = "#";
        for (int i = 0; i < 6; i++) {
            hash += letters.split("")[(int) Math.round(Math.random() * 15)];
        }
        return hash;
    }

    /**
     * Unknown, null or empty names default to "CBSE". Matching ignores case but needs the exact
     * full board name.
     */
    public static String getBoardShortName(String name) {
        String displayName = "CBSE";
        if (name != null && name.length() > 0) {
            if ("CENTRAL BOARD OF SECONDARY EDUCATION".equalsIgnoreCase(name)) {
                displayName = "CBSE";
            } else if ("RAJASTHAN BOARD OF SECONDARY EDUCATION".equalsIgnoreCase(name)) {
                displayName = "RAJASTHAN BOARD";
            } else if ("KARNATAKA BOARD OF SECONDARY & PU EDUCATION".equalsIgnoreCase(name)) {
                displayName = "KARNATAKA BOARD";
            } else if ("TAMILNADU BOARD OF SECONDARY EDUCATION".equalsIgnoreCase(name)) {
                displayName = "TAMILNADU BOARD";
            } else if ("MAHARASHTRA STATE BOARD".equalsIgnoreCase(name)) {
                displayName = "MAHARASHTRA BOARD";
            }
        }
        return displayName;
    }

    /**
     * 11, 12 and 13 take "th" before the last-digit rule, so 11 gives "th" while 21, 22, 23 and 31
     * give st, nd, rd and st. Values outside 1 to 31 make Preconditions throw
     * IllegalArgumentException.
     */
    @SuppressLint("RestrictedApi")
    private static String dayOfMonthSuffix(final int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "Illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Builds a Sunday-first month grid of CalenderModel cells: type 1 for grey days of the
     * previous or next month, type 2 for the day equal to currentDayOfMonth, and type 3 for other
     * days. mm is 1-based (1 is January) and is turned into the 0-based index used by the tables
     * and GregorianCalendar. mDaysInMonth holds a string form of the same cells, and its size
     * drives the trailing padding.
     */
    public ArrayList<CalenderModel> calculateCalenderDate(int mm,int yy) {
        int daysLookBehind;
        ArrayList<String> mDaysInMonth = new ArrayList<String>();
        ArrayList<CalenderModel> mAllList = new ArrayList<CalenderModel>();

        int currentMonthTemp = mm-1;

        String printMonthStr = "==> printMonth: mm: " + mm + " yy: " + yy;

        int currentMonth = currentMonthTemp;                        // 0 (January) to 11 (December)
        String currentMonthStr = getMonthAsString(currentMonth);
        daysInMonth = getNumberOfDaysOfMonth(currentMonth);
        String currentMonthStrAndNoDays = "Current Month:  " + currentMonthStr + " having " +daysInMonth + " days.";

        // Gregorian Calendar : Month value is 0-based. e.g., 0 for January.
        GregorianCalendar gcal = new GregorianCalendar(yy, currentMonth, 1);
        String gcalPrintHeaderStr =  "Gregorian Calendar:= " + gcal.getTime().toString();

        // 1. get previous month and year - for printing days of the last month
        int prevMonth=0;                // 0-based month, 0 (January) to 11 (December)
        int prevYear =0;
        int nextMonth=0;                   // variables used for leading and trailing spaces
        int nextYear =0;

        // December and January wrap the neighbouring month and year around the year boundary,
        // while other months use the adjacent indexes in the same year.
        if (currentMonth==11) {
            prevMonth = currentMonth-1;
            daysLookBehind  = getNumberOfDaysOfMonth(prevMonth);
            prevYear = yy;
            nextMonth=0;
            nextYear =yy+1;
            String daysLookBehindStr = "*->PrevYear: " + prevYear +" PrevMonth:" + prevMonth + " NextMonth: " + nextMonth + " NextYear: " + nextYear;
        } else if (currentMonth==0) {
            prevMonth=11;
            prevYear = yy-1;
            nextYear = yy;
            nextMonth=1;
            daysLookBehind = getNumberOfDaysOfMonth(prevMonth);
            String daysLookBehindStr = "**--> PrevYear: " + prevYear +" PrevMonth:" + prevMonth + " NextMonth: " + nextMonth + " NextYear: " + nextYear;
        } else {
            prevMonth=currentMonth-1;
            prevYear = yy;
            nextMonth=currentMonth+1;
            nextYear = yy;
            daysLookBehind = getNumberOfDaysOfMonth(prevMonth);
            String daysLookBehindStr = "***---> PrevYear: " + prevYear +" PrevMonth:" + prevMonth + " NextMonth: " + nextMonth + " NextYear: " + nextYear;
        }


        // 1. Get the first day of week (result will be an integer between 0 and 6 corresponding to the day of the week, Sunday being 0
        //  0 (Sunday) to 6 (Saturday)
        int gCalFirstWeekDay = gcal.get(Calendar.DAY_OF_WEEK);
        // java.util.Calendar has values of 1-7 for its DAY_OF_WEEK from Sunday (1) to Saturday (7)
        // convert to 0-6 from Sunday (0) to Saturday (6)
        gCalFirstWeekDay = gCalFirstWeekDay - 1;
        String gCalFirstWeekDayStr = "Week Day:" + gCalFirstWeekDay + " is " + getWeekDayAsString(gCalFirstWeekDay);

        // 2. number of days from the previous month shown before the first day of this month
        int numTrailingSpacesToAdd = gCalFirstWeekDay;
        String numTrailingSpacesToAddStr = "No. Trailing space to Add: " + numTrailingSpacesToAdd;

        //5. Get the number of days on the previous month, the one behind in time ("go back")
        String daysLookBehindStr2 = "No. of Days in Previous Month: " + daysLookBehind;

        if (gcal.isLeapYear((int) gcal.get(Calendar.YEAR))) {
            // Feb has 29 days, so add a day to February itself or to the previous month of March
            if(mm==2) {
                // =+ parses as = +(...), a plain assignment, so February's 28 becomes 29. For mm 3
                // the previous month's count goes from 28 to 29 instead, so the leading grey days
                // end on the 29th.
                daysInMonth =+ daysInMonth +1;
            }
            else if (mm==3) {
                daysLookBehind = daysLookBehind + 1;
            }
        }

        int currentDayCtr=1;
        // Add the days of the previous month, shown in grey
        if (numTrailingSpacesToAdd>0) {
            for (int i=0 ; i < numTrailingSpacesToAdd; i++) {

                String previousMonthHeadingStr = getMonthAsString(prevMonth);
                // Counts back so that the padding ends on the previous month's last day. With 30
                // days behind and 3 padding cells (a month starting on Wednesday, DAY_OF_WEEK 4
                // minus 1), the days are 28, 29 and 30.
                int dayLookBehinCtr = (daysLookBehind-numTrailingSpacesToAdd)+1+i;
                String previousMonthHeadingStrWithDays = "PREV MONTH:= " +  (prevMonth) + " => " + previousMonthHeadingStr +" "+ String.valueOf(dayLookBehinCtr);
                mDaysInMonth.add(String.valueOf(dayLookBehinCtr)+ "-GREY-" + "" +getMonthAsString(prevMonth) + "-" + prevYear);

                CalenderModel model = new CalenderModel();
                model.setDays(String.valueOf(dayLookBehinCtr));
                model.setType(1);//grey
                model.setMonth(getMonthAsString(prevMonth));
                model.setYear(prevYear+"");
                mAllList.add(model);
            }
        }

        // add all the days of the month
        int currentDay=0;
        while (currentDay < daysInMonth) {
            currentDay++;
            String htmlAddOn="";
            String days=String.valueOf(currentDay);
            String stringHashMap = currentDay +" "+ getMonthAsString(currentMonth) +" "+ yy;

            // Only the day number is compared, so the matching day is highlighted in whichever
            // month and year are being built.
            if (currentDay == currentDayOfMonth) {
                if (currentDay==currentDayOfMonth) {
                    mDaysInMonth.add(days +"-BLUE-" + getMonthAsString(currentMonth) + "-" + yy);
                    CalenderModel model = new CalenderModel();
                    model.setType(2);//blue
                    model.setDays(String.valueOf(currentDay));
                    model.setMonth(getMonthAsString(currentMonth));
                    model.setYear(yy+"");
                    mAllList.add(model);
                } else {
                    mDaysInMonth.add( days +"-WHITE-" + getMonthAsString(currentMonth) + "-" + yy);

                    CalenderModel model = new CalenderModel();
                    model.setType(3);//white
                    model.setDays(String.valueOf(currentDay));
                    model.setMonth(getMonthAsString(currentMonth));
                    model.setYear(yy+"");
                    mAllList.add(model);
                }

            } else {
                mDaysInMonth.add(days +"-WHITE-" + getMonthAsString(currentMonth) + "-" + yy);

                CalenderModel model = new CalenderModel();
                model.setType(3);//white
                model.setDays(String.valueOf(currentDay));
                model.setMonth(getMonthAsString(currentMonth));
                model.setYear(yy+"");
                mAllList.add(model);
            }
        }

        //now need to add Days of Next Month - as they will be in grey
        // the bound is re-read each pass while the list grows
        for (int i =0; i < mDaysInMonth.size()%7 ; i++){

            // Example: 33 cells leave remainder 5. Adding day 1 gives 34 cells (remainder 6), and
            // day 2 gives 35 (remainder 0), which stops the loop with the last week complete.
            int dayLookBehinCtr = i+1;
            String nextMonthHeadingStr = getMonthAsString(nextMonth);
            mDaysInMonth.add(String.valueOf(dayLookBehinCtr)+ "-GREY-" + "" + getMonthAsString(nextMonth) + "-" + nextYear);

            CalenderModel model = new CalenderModel();
            model.setType(1);//grey
            model.setDays(String.valueOf(dayLookBehinCtr));
            model.setMonth(getMonthAsString(nextMonth));
            model.setYear(nextYear+"");
            mAllList.add(model);
        }
        return mAllList;
    }


    public int getCurrentDayOfMonth() {
        return currentDayOfMonth;
    }
    public int getCurrentWeekDay() {
        return currentWeekDay;
    }

    /**
     * These lookups accept only 0 to 6 for weekdays and 0 to 11 for months; other values throw
     * ArrayIndexOutOfBoundsException.
     */
    private String getWeekDayAsString(int weekDay){
        return weekdays[weekDay];
    }

    private String getMonthAsString(int i) {
        return months[i];
    }
    private int getNumberOfDaysOfMonth(int i) {
        return daysOfMonth[i];
    }

    public void setCurrentDayOfMonth(int currentDayOfMonth) {
        this.currentDayOfMonth = currentDayOfMonth;
    }

    public void setCurrentWeekDay(int currentWeekDay) {
        this.currentWeekDay = currentWeekDay;
    }

    /**
     * Lists fromDate, then each date one month later that is still strictly before toDate, so
     * toDate itself is excluded. For example, the 15th of one month to the 15th three months later
     * gives three entries. Calendar.add clamps the day, so a start on the 31st moves to the 30th
     * in a 30-day month and stays there. If a parse fails, that calendar keeps the current time.
     */
    public static ArrayList<String> getMonthBetweenTwoDate(String fromDate, String toDate){
        ArrayList<String> datesInRange = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar statingDate = Calendar.getInstance();//starting calendar
        Calendar endingDate = Calendar.getInstance();  //ending calendar
        try {
            statingDate.setTime(sdf.parse(fromDate));
            endingDate.setTime(sdf.parse(toDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //Date format
        SimpleDateFormat dateFormatDate = new SimpleDateFormat("yyyy-MM-dd");
        while(statingDate.before(endingDate)){
            //next month date
            String nextMonth = dateFormatDate.format(statingDate.getTime()).toUpperCase();
            System.out.println(nextMonth);
            datesInRange.add(nextMonth);
            statingDate.add(Calendar.MONTH,1);

        }
        return datesInRange;
    }

    /**
     * Empty input is rejected before PhoneNumberUtils is called, and null throws on equals.
     * Otherwise the string must pass isGlobalPhoneNumber and have 10 to 14 characters, so a
     * 13-character value with a leading plus passes the length test.
     */
    public boolean isValidPhone(String phoneNo) {
        if (phoneNo.equals(""))
            return false;
        else
            return PhoneNumberUtils.isGlobalPhoneNumber(phoneNo) && phoneNo.length() >= 10 && phoneNo.length() <= 14;
    }

    /**
     * Only the exact form of three digits, a dash, three digits, a dash and four digits matches;
     * matches() requires the whole string, so any extra character fails.
     */
    public boolean isValidPhoneNumber(String phoneNo) {
        // Regular expression to validate phones in the form XXX-XXX-XXXX
        String regex = "\\d{3}-\\d{3}-\\d{4}";

        String phone = "555-555-0100";
        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(phoneNo);


        if (matcher.matches())

            System.out.println("Phone Number Valid");
        else
            System.out.println("Phone Number must be in the form XXX-XXX-XXXX");
        return matcher.matches();
    }

    /**
     * The local part allows letters, digits, underscore, dot and hyphen. The domain needs at least
     * one dotted label followed by a final label of 2 to 4 letters, so a six-letter final label
     * fails. Case is ignored.
     */
    public static boolean isEmailValid(String mEmail) {
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);


        return pattern.matcher(mEmail).matches();
    }


    /**
     * Prints a stamp of now, then passes a fresh stamp of now to getTimeDiffInHr, whose difference
     * is 0 hours.
     */
    public static void main(String args[]) {

        System.out.println(Utility.formateDate(new Date(), "dd/MM/yyyy hh:mm:ss a"));
        getTimeDiffInHr(Utility.formateDate(new Date(), "dd/MM/yyyy hh:mm:ss a"));

    }

    /**
     * Returns fixed HTML with font colour and underline tags; the caller must render it through
     * something like Html.fromHtml for the styling to show.
     */
    public static String getTermsConditionText(Context mContext){

        String text = "<font color='#537991'> By joining us, you agree to our </font>"+
                "<font color='#228FFF'><u>Terms and Conditions</u> </font>"+
                "<font color='#537991'> and </font>";

        return text;
    }

    /**
     * With no connection, it clears the database and both preference stores and restarts at once,
     * without calling the server. Online, it queues the Retrofit logout call. Any HTTP response,
     * errors included, optionally records the Firebase logout activity, signs out, clears local
     * data and restarts the splash screen. A network failure only cancels the call and dismisses
     * the dialog, leaving local data and preferences in place.
     */
    public void logoutApi(LogOutModel objModel, final boolean isNeedFireBase) {
        if(!checkInternetConnection(context)){
            DBHelper.getInstance(context).clearAllTableRecord();
            preference.clear(context);
            preferenceHelper.clear();
            Intent i = new Intent(context, SplashActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
            return;
        }
        Call<ResponseBody> call = apiInterface.performLogout(objModel);
        // enqueue runs the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, so the dialog and startActivity calls below run there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if(isNeedFireBase){
                    if (SplashActivity.fireBaseDataController == null) {
                        SplashActivity.fireBaseDataController = FireBaseDataController.getInstance(context);
                    }
                    SplashActivity.fireBaseDataController.insertLogoutActivity();
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                FirebaseAuth.getInstance().signOut();
                DBHelper.getInstance(context).clearAllTableRecord();
                preference.clear(context);
                preferenceHelper.clear();
                Intent i = new Intent(context, SplashActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                call.cancel();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }



}
