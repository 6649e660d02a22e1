/*
 * Lets a student pick answer images and PDFs for one assignment and send them in a single
 * multipart request. The two gallery adapters own the selection state as SparseBooleanArrays keyed
 * by gallery position. Every tap or remove rebuilds the matching "uploaded" list from those keys,
 * so the strips under the galleries always mirror the selections. Submit turns both lists into
 * "files" parts plus the mapping id and posts them. A successful reply ends the screen with
 * RESULT_OK for the caller to refresh.
 */
package com.velvitec.smartstudy.myassignment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvitec.smartstudy.R;
import com.velvitec.smartstudy.generic.ApiHeaderActivity;
import com.velvitec.smartstudy.myassignment.adapter.ImageGalleryAdapter;
import com.velvitec.smartstudy.myassignment.adapter.PDFGalleryAdapter;
import com.velvitec.smartstudy.myassignment.adapter.UploadedImageAdapter;
import com.velvitec.smartstudy.myassignment.adapter.UploadedPdfAdapter;
import com.velvitec.smartstudy.myassignment.model.PDFGalleryModel;
import com.velvitec.smartstudy.myassignment.model.ShowUploadedImageModel;
import com.velvitec.smartstudy.myassignment.model.ShowUploadedPdfModel;
import com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails.ResponseGetAssignmentSummaryModel;
import com.velvitec.smartstudy.utility.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picks the answer files of an assignment from the device's images and PDFs (at most
 * SELECT_COUNT of each), shows the picked ones with a remove button, and uploads them. It finishes
 * with RESULT_OK once the server has stored them.
 */
public class UploadAssignmentActivity extends ApiHeaderActivity implements View.OnClickListener,
        UploadedImageAdapter.OnImageItemClickListener, UploadedPdfAdapter.OnPDFItemClickListener {

    /**
     * Passed to both gallery adapters as their selection limit, so it applies to images and PDFs
     * separately, allowing up to 5 of each.
     */
    public static int SELECT_COUNT = 5;

    private Button btn_submit;
    private RecyclerView recyclerViewGallery, recyclerViewPdfGallery, recyclerViewUploadedImage, recyclerViewUploadedPdf;
    /**
     * Both galleries use PDFGalleryModel rows. Their indexes are the keys stored in the adapters'
     * selection arrays, so these lists must not be reordered or filtered while a selection exists.
     */
    public ArrayList<PDFGalleryModel> galleryImages, galleryPdfs;
    public ArrayList<ShowUploadedImageModel> uploadedImages;
    public ArrayList<ShowUploadedPdfModel> uploadedPdfs;
    public ImageGalleryAdapter imageGalleryAdapter;
    public PDFGalleryAdapter pdfGalleryAdapter;
    public UploadedImageAdapter uploadedImageAdapter;
    public UploadedPdfAdapter uploadedPdfAdapter;
    /**
     * Sent as the plain-text part beside the files. It comes from the launching intent and is null
     * if the extra was not set.
     */
    public String mappingId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_assignment);
        initilized();
        insertDataActivity();
    }

    private void initilized() {
        initHeader(getResources().getString(R.string.upload_assignment));
        // Read before any upload can start, because uploadFiles wraps this value in a request
        // body.
        mappingId = getIntent().getStringExtra(AssignmentSummaryActivity.MAPPING_ID);
        btn_submit = findViewById(R.id.btn_submit);
        recyclerViewGallery = findViewById(R.id.recyclerViewGallery);
        recyclerViewPdfGallery = findViewById(R.id.recyclerViewPdfGallery);
        recyclerViewUploadedImage = findViewById(R.id.recyclerViewUploadedImage);
        recyclerViewUploadedPdf = findViewById(R.id.recyclerViewUploadedPdf);
        btn_submit.setOnClickListener(this);

        // Images come from the media store here, while PDFs come from Utility.readFile. Both lists
        // are loaded once, so files added while the screen is open do not appear.
        galleryImages = readImages();
        galleryPdfs = Utility.readFile(this);
        uploadedImages = new ArrayList<>();
        uploadedPdfs = new ArrayList<>();

        // Images show as a three-column grid and PDFs as a vertical list. The two picked-file
        // strips scroll horizontally.
        recyclerViewGallery.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewPdfGallery.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewUploadedImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewUploadedPdf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The adapter enforces the SELECT_COUNT limit and keeps its own selection array. This
        // activity only reads that array back after each tap.
        imageGalleryAdapter = new ImageGalleryAdapter(this, galleryImages, SELECT_COUNT);
        // Any tap on a gallery cell rebuilds the whole picked-images strip rather than adding or
        // removing one entry.
        imageGalleryAdapter.setOnItemClickListener(new ImageGalleryAdapter.onRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                refreshUploadedImages();
            }
        });
        pdfGalleryAdapter = new PDFGalleryAdapter(this, galleryPdfs, SELECT_COUNT);
        pdfGalleryAdapter.setOnItemClickListener(new PDFGalleryAdapter.onRecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                refreshUploadedPdfs();
            }
        });
        // The two strips are backed by the same list objects that the refresh methods clear and
        // refill, so notifyDataSetChanged alone redraws them.
        uploadedImageAdapter = new UploadedImageAdapter(this, uploadedImages);
        uploadedImageAdapter.setImageItemClickListener(this);
        uploadedPdfAdapter = new UploadedPdfAdapter(this, uploadedPdfs);
        uploadedPdfAdapter.setPDFItemClickListener(this);

        recyclerViewGallery.setAdapter(imageGalleryAdapter);
        recyclerViewPdfGallery.setAdapter(pdfGalleryAdapter);
        recyclerViewUploadedImage.setAdapter(uploadedImageAdapter);
        recyclerViewUploadedPdf.setAdapter(uploadedPdfAdapter);
    }

    /**
     * The device's images, newest first, as name and path.
     */
    private ArrayList<PDFGalleryModel> readImages() {
        ArrayList<PDFGalleryModel> images = new ArrayList<>();
        // Only the file path and display name are read. Sorting by DATE_ADDED descending puts the
        // newest image at gallery position 0.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the image gallery empty instead of failing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PDFGalleryModel model = new PDFGalleryModel();
                model.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                model.setName(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)));
                // Every image gets the type "jpg", whatever its real format.
                model.setType("jpg");
                images.add(model);
            }
            cursor.close();
        }
        return images;
    }

    /**
     * Rebuilds the strip from the adapter's selection keys. SparseBooleanArray keeps keys in
     * ascending order, so picks appear in gallery order, not in tap order. For example, selecting
     * positions 7 and then 2 gives the strip [gallery 2, gallery 7]. Each key in the array becomes
     * an entry, whatever value is stored with it.
     */
    private void refreshUploadedImages() {
        uploadedImages.clear();
        SparseBooleanArray selection = imageGalleryAdapter.getSelectionArray();
        for (int i = 0; i < selection.size(); i++) {
            uploadedImages.add(new ShowUploadedImageModel(galleryImages.get(selection.keyAt(i)).getPath()));
        }
        uploadedImageAdapter.notifyDataSetChanged();
    }

    private void refreshUploadedPdfs() {
        uploadedPdfs.clear();
        SparseBooleanArray selection = pdfGalleryAdapter.getSelectionArray();
        for (int i = 0; i < selection.size(); i++) {
            uploadedPdfs.add(new ShowUploadedPdfModel(galleryPdfs.get(selection.keyAt(i)).getPath()));
        }
        uploadedPdfAdapter.notifyDataSetChanged();
    }

    /**
     * The strip index i equals the index of the same key in the selection array, because
     * refreshUploadedImages builds the strip in key order. With keys {2,7}, removing strip item 1
     * deletes key 7. The gallery is then redrawn to clear its tick, and the strip is rebuilt.
     */
    @Override
    public void onRemoveImageItemClickedListener(int i) {
        imageGalleryAdapter.getSelectionArray().delete(imageGalleryAdapter.getSelectionArray().keyAt(i));
        imageGalleryAdapter.notifyDataSetChanged();
        refreshUploadedImages();
    }

    /**
     * Tapping a picked image itself does nothing; only its remove button acts.
     */
    @Override
    public void onImageClickedListener(int i) {
    }

    /**
     * Same key-index rule as for images, applied to the PDF selection.
     */
    @Override
    public void onRemovePDFItemClickedListener(int i) {
        pdfGalleryAdapter.getSelectionArray().delete(pdfGalleryAdapter.getSelectionArray().keyAt(i));
        pdfGalleryAdapter.notifyDataSetChanged();
        refreshUploadedPdfs();
    }

    @Override
    public void onPDFItemClickedListener(int i) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_submit) {
            return;
        }
        // With nothing picked, a snackbar is shown and no request is made. The connectivity check
        // comes next, so the no-internet dialog appears only when there is something to send.
        if (uploadedImages.size() == 0 && uploadedPdfs.size() == 0) {
            Utility.showErrorSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.no_file_selected));
        } else if (Utility.checkInternetConnection(this)) {
            uploadFiles();
        } else {
            Utility.dailogInetrnet(this);
        }
    }

    private void uploadFiles() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (ShowUploadedImageModel image : uploadedImages) {
            File file = new File(image.getFilePath());
            // The part's file name is the last path segment. The body streams from the file on
            // disk when the request is written.
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        for (ShowUploadedPdfModel pdf : uploadedPdfs) {
            File file = new File(pdf.getFilePath());
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("application/pdf"), file)));
        }
        RequestBody mappingBody = RequestBody.create(MediaType.parse("text/plain"), mappingId);
        showProgress(false);
        // Sends the auth header from preferences, the mapping id and all the parts in one
        // asynchronous call. Only the onOk branch is handled here.
        apiInterface.uploadAssignmentFiles(preference.getHeader(), mappingBody, parts).enqueue(new ApiCallback<ResponseGetAssignmentSummaryModel>() {
            @Override
            protected void onOk(ResponseGetAssignmentSummaryModel result) {
                // The screen finishes only when success is explicitly true. A null body or a null
                // success flag both fall through to the error snackbar.
                if (result != null && result.getSuccess() != null && result.getSuccess()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // The server's message is shown when present; otherwise the generic error
                    // string is used.
                    Utility.showErrorSnackBar(findViewById(android.R.id.content), result != null && result.getMessage() != null
                            ? result.getMessage() : getResources().getString(R.string.something_wrong));
                }
            }
        });
    }
}
