/*
 * Fetches the location of a paper set's original file in the background and hands it back to the
 * caller. The service copies an auth token, a paper set id, a name and a ResultReceiver from the
 * intent extras into its fields. It then starts a downloadPaper task with the first three values.
 * The task POSTs to the paper set image endpoint with a bearer token and parses the JSON reply
 * with Gson. When the reply's entry status is true, the task builds a portal file URL and sends it
 * to the service's receiver with RESULT_OK.
 */
package com.velvitec.smartstudy.presentation.dashboard.practicefragment.solvedpapers.paperset.quessolvedpaper.solvedquesgrid;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.velvitec.smartstudy.repository.pojo.rfpaperdownload.LstResult;
import com.velvitec.smartstudy.repository.pojo.rfpaperdownload.RfPaperDownload;
import com.velvitec.smartstudy.utility.Constant;
import com.velvitec.smartstudy.utility.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class DownloadPaper extends IntentService {
    /**
     * These fields are overwritten only when an intent carries extras, so an intent without extras
     * reuses the values from the previous intent. The inner task reads receiver from here when its
     * result is ready.
     */
    public String header, paperSetID, paperSetName;
    public ResultReceiver receiver;

    /**
     * The name passed to IntentService names its worker thread.
     */
    public DownloadPaper() {
        super("DownloadPaper");
    }

    // will be called asynchronously by Android
    @Override
    public void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            //Extracting the passing data to the service
            header = extras.getString("header");
            paperSetID = extras.getString("paperSetID");
            paperSetName = extras.getString("paperSetName");
            receiver = intent.getParcelableExtra("receiver");
        }

        try {
            // The task gets its own copies of the three strings. An exception thrown while
            // creating or starting the task is only printed.
            downloadPaper downloadPaper = new downloadPaper(header, paperSetID, paperSetName);
            downloadPaper.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the paper set image endpoint and, on success, rebuilds the portal file URL from the
     * reply and sends it to the receiver.
     */
    public class downloadPaper extends AsyncTask<String, Void, String> {
        public String header, paperSetID, paperSetName;
        public Context context;

        public downloadPaper(String header, String paperId, String paperSetName) {
            this.header = header;
            paperSetID = paperId;
            this.paperSetName = paperSetName;
        }

        @Override
        public String doInBackground(String... strings) {

            String stringBuffer = "";
            try {
                // The base address comes from the api.url system property, or the built-in default
                // when that property is unset. The paper set id is appended as the PaperSetID
                // query value.
                String url = System.getProperty("api.url", "https://srv.papers.example/") + "api/QuestionPaper/GetPaperSetImage?PaperSetID=" + paperSetID;
                HttpClient mHttpClient = new DefaultHttpClient();

                HttpPost mHttpPost = new HttpPost(url);

                // The header extra is sent as the bearer token.
                mHttpPost.addHeader("Authorization", "Bearer " + header);

                HttpResponse mHttpResponse = mHttpClient.execute(mHttpPost);

                InputStream mInputStream = mHttpResponse.getEntity().getContent();

                // an unauthorized response leaves the result empty
                if (mHttpResponse.getStatusLine().getStatusCode() != 401)
                    stringBuffer = Utility.convertStreamToString(mInputStream);

            } catch (IOException e) {
                e.printStackTrace();
            }
            // The result is an empty string after a 401 reply or an IOException. A non-401 error
            // body is returned as it is.
            return stringBuffer;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            Gson gson = new Gson();
            RfPaperDownload rfPaperDownload = null;
            try {
                // If parsing throws JsonParseException, rfPaperDownload stays null and no result
                // is sent.
                rfPaperDownload = gson.fromJson(s, RfPaperDownload.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            if (rfPaperDownload != null && rfPaperDownload.getFormResult().getEntryStatus()) {
                // Each entry overwrites paperSetID and paperSetName, so only the last entry's URL
                // reaches the receiver. For example, id "12" and file "a.pdf" give the portal
                // host, then UPLOAD_PAPER_SET, then "12/a.pdf". With an empty list, the name from
                // the intent is sent unchanged.
                for (LstResult lstResult : rfPaperDownload.getLstResult()) {
                    paperSetID = lstResult.getPaperSetID();
                    String fileNameID = lstResult.getFileNameID();
                    paperSetName = "https://portal.papers.example" + Constant.UPLOAD_PAPER_SET + paperSetID + "/" + fileNameID;
                }
                // The caller's receiver gets the file URL under "paperSetName".
                if (receiver != null) {
                    Bundle resultData = new Bundle();
                    resultData.putString("paperSetName", paperSetName);
                    receiver.send(Activity.RESULT_OK, resultData);
                }
            }
        }
    }
}
