/*
 * Wraps each backend endpoint of the study app's Retrofit API in a blocking method that returns
 * the decoded response body, or null on any failure. Every method follows the same path: it gets a
 * Call from RfClient.getRfApi(), runs it with execute() on the calling thread, logs the status and
 * the body as JSON, and returns the body when the status is 2xx. Non-2xx statuses and caught
 * exceptions end in a null return, so callers treat null as a failure of any kind. Some methods
 * also react to HTTP 401 by passing the stored Context to Utility.logout. The only shared state is
 * that Context, which also supplies the institute code to sendOtp. Nothing is cached, so each call
 * goes to the network.
 */
package com.velvitec.smartstudy.repository.server;

import android.content.Context;

import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.model.SetPassword;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.presentation.boardselection.chooseclass.SubmitCourseModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionRequest;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentRequest;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.SendInvoiceResponse;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.OrderListResponse;
import com.velvitec.smartstudy.presentation.dashboard.profilefragment.orderhistory.model.SingleOrderDetailResponse;
import com.velvitec.smartstudy.repository.pojo.ActivationKey;
import com.velvitec.smartstudy.repository.pojo.RfGetSetting;
import com.velvitec.smartstudy.repository.pojo.myfavoritevideo.RfMyFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.reSysllbabus.RfSyllabus;
import com.velvitec.smartstudy.repository.pojo.rfVideoViewCount.RfVideoViewCount;
import com.velvitec.smartstudy.repository.pojo.rfboardmedium.RfGetBoardMedium;
import com.velvitec.smartstudy.repository.pojo.rfcaution.RfCaution;
import com.velvitec.smartstudy.repository.pojo.rfchangepassword.RfChangepassword;
import com.velvitec.smartstudy.repository.pojo.rfchaptertype.RfChapterType;
import com.velvitec.smartstudy.repository.pojo.rfclass.RfClass;
import com.velvitec.smartstudy.repository.pojo.rfcomment.RfComment;
import com.velvitec.smartstudy.repository.pojo.rfcommunitystats.RfCommunityStats;
import com.velvitec.smartstudy.repository.pojo.rfdeletcomment.RfDeleteComment;
import com.velvitec.smartstudy.repository.pojo.rfdeletefeed.RfDeleteFeed;
import com.velvitec.smartstudy.repository.pojo.rffavorite.RfFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rffeedlistdata.RfFeedListData;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.RfGetComment;
import com.velvitec.smartstudy.repository.pojo.rfgetgraphdata.RfGetGraphData;
import com.velvitec.smartstudy.repository.pojo.rfinstitudecode.RfInstitudeCode;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.RfMyFavoriteQuestion;
import com.velvitec.smartstudy.repository.pojo.rfotp.RfOtp;
import com.velvitec.smartstudy.repository.pojo.rfpaperdownload.RfPaperDownload;
import com.velvitec.smartstudy.repository.pojo.rfpapersetold.RfPaperSetOld;
import com.velvitec.smartstudy.repository.pojo.rfpaperyear.RfPaperYear;
import com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr.RfpopularSearch;
import com.velvitec.smartstudy.repository.pojo.rfquestiontype.RfQuestionType;
import com.velvitec.smartstudy.repository.pojo.rfquestionviewcount.RfQuestionSeeCount;
import com.velvitec.smartstudy.repository.pojo.rfrequestbook.RfRequestBook;
import com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub.RfSamplePaperBySubject;
import com.velvitec.smartstudy.repository.pojo.rfsearch.RfSearch;
import com.velvitec.smartstudy.repository.pojo.rfsignup.RfSignUp;
import com.velvitec.smartstudy.repository.pojo.rfsubmitcourse.RfSubmitCourse;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;
import com.velvitec.smartstudy.repository.pojo.rfupdateinstitudecode.RfUpdateInstitudeCode;
import com.velvitec.smartstudy.repository.pojo.rfupdateprofile.RfUpdateProfile;
import com.velvitec.smartstudy.repository.pojo.rfuserprofile.RfUserProfile;
import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;
import com.velvitec.smartstudy.repository.pojo.rfviewcount.RfViewCount;
import com.velvitec.smartstudy.repository.server.rf.RfClient;
import com.velvitec.smartstudy.utility.Logging;
import com.velvitec.smartstudy.utility.Preference;
import com.velvitec.smartstudy.utility.Utility;
import com.google.gson.Gson;

import retrofit2.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

import java.io.IOException;

/**
 * Apart from the Context, nothing is kept between calls, so each result depends only on the
 * arguments passed in and on the server's reply.
 */
public class ServerRepository {

    /**
     * May be null. The 401 branches check for null before calling Utility.logout, while sendOtp
     * hands it to Preference.getInstance without that check.
     */
    private Context mcontext;
    /**
     * Every log line in this class uses this single tag, so filtering the log on it shows all
     * requests and responses from here together.
     */
    private static final String TAG = "apicall";

    /**
     * Stores the Context for later 401 logouts and Preference lookups. No network work happens
     * until a method is called.
     */
    public ServerRepository(Context context){
        mcontext = context;
    }

    /**
     * Exchanges credentials for a token by passing grant_type, userName and password to
     * performToken, with a fixed false as the fourth argument. Returns the decoded RfToken on a
     * 2xx status. Any other status, or an IOException, gives null. There is no logout branch here,
     * because no session header is sent.
     */
    public RfToken rfToken(String grant_type, String userName,String password) {
        Logging.d(TAG, "rfToken params grant_type " + grant_type+" userName "+userName);
        Call<RfToken> call = RfClient.getRfApi().performToken(grant_type,userName,password,false);
        try {
            // execute() blocks until the server answers or the connection fails, and every method
            // in this class calls it. These methods therefore have to run on a background thread:
            // Android throws NetworkOnMainThreadException for network access on the main thread.
            Response<RfToken> response = call.execute();
            Logging.d(TAG, " rfToken " +response.toString());
            // isSuccessful() is true for status codes 200 through 299. A 201 returns the body,
            // while a 400 falls into the else branch and the method returns null. A 204 also
            // counts as success, but Retrofit then gives a null body, so the return value is null
            // as well.
            if(response != null && response.isSuccessful()) {
                // Gson serializes the body only to build the log text. The object returned is the
                // one Retrofit has already decoded.
                Logging.d(TAG, " rfToken "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " rfToken observableFailed");
        } catch (IOException e) {
            // Connection failures, timeouts and a cancelled call all arrive as IOException here
            // and become a null result, so callers cannot tell them apart from a non-2xx reply.
            Logging.d(TAG, " rfToken "+e.getMessage());
        }
        // Reached after any non-2xx status and after any caught IOException.
        return null;
    }

    /**
     * Sends the SignUpModel unchanged through performSignUp and returns RfSignUp on 2xx, otherwise
     * null. requestBody must not be null: its toString() runs before the try block, so a null
     * argument throws NullPointerException to the caller instead of producing a null result.
     */
    public RfSignUp rfSignUp(SignUpModel requestBody) {
        Logging.d(TAG, "rfSignUp params "+requestBody.toString());
        Call<RfSignUp> call = RfClient.getRfApi().performSignUp(requestBody);
        try {
            Response<RfSignUp> response = call.execute();
            Logging.d(TAG, " SignUpResponse " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " SignUpResponse "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " SignUpResponse observableFailed");
        } catch (IOException e) {
            Logging.d(TAG, " SignUpResponse "+e.getMessage());
        }
        return null;
    }

    /**
     * Fetches the board and medium data. header is passed as-is as the first API argument and
     * nothing is prepended here, so the caller supplies the complete authorization value. Non-2xx
     * statuses, including 401, only log and return null.
     */
    public RfGetBoardMedium getBoardMedium(String header) {
        Logging.d(TAG, "getBoardMedium params auth "+header);
        Call<RfGetBoardMedium> call = RfClient.getRfApi().getBoardMedium(header);
        try {
            Response<RfGetBoardMedium> response = call.execute();
            Logging.d(TAG, " getBoardMedium " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " getBoardMedium "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " getBoardMedium observableFailed");
        } catch (IOException e) {
            Logging.d(TAG, " getBoardMedium "+e.getMessage());
        }
        return null;
    }

    /**
     * Sends the email and the OTP text exactly as given, with no trimming or format check, so an
     * empty OTP still reaches the server and the server's reply decides. A rejected code with a
     * non-2xx status returns null and triggers no logout.
     */
    public RfVerifyOtp verifyOtp(String email, String oTP) {
        Logging.d(TAG, "verifyOtp params email"+email+" otp "+oTP);
        Call<RfVerifyOtp> call = RfClient.getRfApi().verifyOtp(email,oTP);
        try {
            Response<RfVerifyOtp> response = call.execute();
            Logging.d(TAG, " verifyOtp " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " verifyOtp "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " verifyOtp observableFailed");
        } catch (IOException e) {
            Logging.d(TAG, " verifyOtp "+e.getMessage());
        }
        return null;
    }

    /**
     * Submits the chosen course as a SubmitCourseModel along with the header. model must not be
     * null, because model.toString() is evaluated for the log before the try block. On failure the
     * result is null, with no logout branch.
     */
    public RfSubmitCourse updateCourse(String header,SubmitCourseModel model) {
        Logging.d(TAG, "updateCourse params auth "+header+" SubmitCourseModel "+model.toString());
        Call<RfSubmitCourse> call = RfClient.getRfApi().updateCourse(header,model);
        try {
            Response<RfSubmitCourse> response = call.execute();
            Logging.d(TAG, " updateCourse " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " updateCourse "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " updateCourse observableFailed");
        } catch (IOException e) {
            Logging.d(TAG, " updateCourse "+e.getMessage());
        }
        return null;
    }

    public RfOtp sendOtp(String sendTo) {
        Logging.d(TAG, "sendOtp params email "+sendTo);
        // The institute code is read from Preference each time this runs, so a code stored after
        // this repository was built is still sent. It travels alongside the recipient in sendTo.
        Call<RfOtp> call = RfClient.getRfApi().sendOtp(sendTo, Preference.getInstance(mcontext).getInstituteCode());
        try {
            Response<RfOtp> response = call.execute();
            Logging.d(TAG, " sendOtp " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " sendOtp "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " sendOtp observableFailed");
        } catch (IOException e) {
            Logging.d(TAG, " sendOtp "+e.getMessage());
        }
        return null;
    }

    /**
     * Returns the profile on 2xx. On failure it logs and, only for status 401, calls
     * Utility.logout with the stored Context before returning null. For example, a 401 logs, logs
     * out and returns null, while a 500 only logs and returns null.
     */
    public RfUserProfile getUserProfile(String header) {
        Logging.d(TAG, "getUserProfile params auth "+header);
        Call<RfUserProfile> call = RfClient.getRfApi().getUserProfile(header);
        try {
            Response<RfUserProfile> response = call.execute();
            Logging.d(TAG, " getUserProfile " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " getUserProfile "+new Gson().toJson(response.body()));
                return response.body();
            }
            else {
                Logging.d(TAG, " getUserProfile observableFailed");
                // Only an exact 401 triggers logout. A 403 returns null and leaves the stored
                // session untouched.
                if (response.code() == 401) {
                    // This check lets a repository built without a Context still report failure as
                    // null instead of throwing on logout.
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " getUserProfile "+e.getMessage());
        }
        return null;
    }

    /**
     * Forwards bookName and subjectName with the header. Unlike the methods above, the failure
     * branch logs the error body text. If reading that body throws IOException, the catch turns it
     * into null before the 401 check runs, so no logout happens in that case.
     */
    public RfRequestBook requestBook(String header, String bookName,String subjectName) {
        Logging.d(TAG, "requestBook params header "+header+" bookName "+bookName+" subjectName "+subjectName);
        Call<RfRequestBook> call = RfClient.getRfApi().requestBook(header,bookName,subjectName);
        try {
            Response<RfRequestBook> response = call.execute();
            Logging.d(TAG, " requestBook " +response.toString());
            if(response.isSuccessful()) {
                Logging.d(TAG, " requestBook "+new Gson().toJson(response.body()));
                return response.body();
            }
            else {
                // string() reads the error body to the end and closes it, so each response's error
                // body can be consumed only once.
                Logging.d(TAG, " requestBook "+response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " requestBook "+e.getMessage());
        }
        return null;
    }

    /**
     * Posts the SetPassword object and decodes the reply as RfOtp, the same result type sendOtp
     * returns. setPassword must not be null, because its toString() runs before the try block. On
     * any failure the result is null, with no logout.
     */
    public RfOtp resetPassword(SetPassword setPassword) {
        Logging.d(TAG, "resetPassword params SetPassword "+setPassword.toString());
        Call<RfOtp> call = RfClient.getRfApi().resetPassword(setPassword);
        try {
            Response<RfOtp> response = call.execute();
            Logging.d(TAG, " resetPassword " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " resetPassword "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " resetPassword observableFailed");
        } catch (IOException e) {
            Logging.d(TAG, " resetPassword "+e.getMessage());
        }
        return null;
    }

    /**
     * Overloads Object.getClass() by name only. The three String parameters make it a separate
     * method, and the no-argument getClass() still returns the runtime class. It sends board and
     * medium with the header and returns RfClass on 2xx.
     */
    public RfClass getClass(String header, String board, String medium) {
        Logging.d(TAG, "getClass params auth "+header+" boardId "+board+" mediumId "+medium );
        Call<RfClass> call = RfClient.getRfApi().getClass(header, board, medium);
        try {
            Response<RfClass> response = call.execute();
            Logging.d(TAG, " getClass " +response.toString());
            if(response != null && response.isSuccessful()) {
                Logging.d(TAG, " getClass "+new Gson().toJson(response.body()));
                return response.body();
            }
            else
                Logging.d(TAG, " getClass observableFailed");
        } catch (IOException e) {
            Logging.d(TAG, " getClass "+e.getMessage());
        }
        return null;
    }

    /**
     * Sends only the activation code and no header argument. A non-2xx reply logs its error body
     * and returns null with no logout branch. An IOException while reading that body is caught and
     * also gives null.
     */
    public ActivationKey verifyActivationCode(String code) {
        Call<ActivationKey> call = RfClient.getRfApi().verifyActivationCode(code);
        try {
            Response<ActivationKey> response = call.execute();
            Logging.d(TAG, " rfGetPaymentCouponlist " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfGetPaymentCouponlist " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfGetPaymentCouponlist " + e.getMessage());
        }
        return null;
    }

    /**
     * Passes the five selection ids as Strings in the order header, board, medium, class, subject.
     * Because all of them share the String type, swapping two here still compiles and runs, and
     * only the server's answer would differ. A 401 logs out, and every failure returns null.
     */
    public RfChapterType getChapterList(String header, String boardId, String mediumId,String cLassId,String subjectId) {
        Logging.d(TAG, "getChapterList params header "+header+" boardId "+boardId+" mediumId "+mediumId+" classId "+cLassId+" subjectId "+subjectId);
        Call<RfChapterType> call = RfClient.getRfApi().getChapterList(header,boardId,mediumId,cLassId,subjectId);
        try {
            Response<RfChapterType> response = call.execute();
            Logging.d(TAG, " getChapterList " +response.toString());
            if(response.isSuccessful()) {
                Logging.d(TAG, " getChapterList "+new Gson().toJson(response.body()));
                return response.body();
            }
            else{
                Logging.d(TAG, " getChapterList "+response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " getChapterList "+e.getMessage());
        }
        return null;
    }

    /**
     * Uses the same argument order and the same 401 handling as getChapterList, and returns the
     * RfPaperYear body on 2xx, otherwise null.
     */
    public RfPaperYear getPaperYear(String header, String boardId, String mediumId,String cLassId,String subjectId) {
        Logging.d(TAG, "getPaperYear params header "+header+" boardId "+boardId+" mediumId "+mediumId+" classId "+cLassId+" subjectId "+subjectId);
        Call<RfPaperYear> call = RfClient.getRfApi().getPaperYear(header,boardId,mediumId,cLassId,subjectId);
        try {
            Response<RfPaperYear> response = call.execute();
            Logging.d(TAG, " getPaperYear " +response.toString());
            if(response.isSuccessful()) {
                Logging.d(TAG, " getPaperYear "+new Gson().toJson(response.body()));
                return response.body();
            }
            else{
                Logging.d(TAG, " getPaperYear "+response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " getPaperYear "+e.getMessage());
        }
        return null;
    }

    /**
     * Takes each id as a RequestBody rather than a String, so the caller must wrap every value,
     * for example with RequestBody.create and a text media type, before calling. chapterId goes
     * last after subjectId. A 401 logs out, and any failure returns null.
     */
    public ImportantQuestionResponse getImpQues(String header, RequestBody boardId, RequestBody mediumId, RequestBody cLassId, RequestBody subjectId, RequestBody chapterId) {
        Logging.d(TAG, "getPaperYear params header "+header+" boardId "+boardId+" mediumId "+mediumId+" classId "+cLassId+" subjectId "+subjectId);
        ImportantQuestionRequest impQuesRequest=new ImportantQuestionRequest();
        Call<ImportantQuestionResponse> call = RfClient.getRfApi().getImpQues(header,boardId,mediumId,cLassId,subjectId,chapterId);
        try {
            Response<ImportantQuestionResponse> response = call.execute();
            Logging.d(TAG, " getPaperYear " +response.toString());
            if(response.isSuccessful()) {
                Logging.d(TAG, " getPaperYear "+new Gson().toJson(response.body()));
                return response.body();
            }
            else{
                Logging.d(TAG, " getPaperYear "+response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " getPaperYear "+e.getMessage());
        }
        return null;
    }

    /**
     * There is no 401 branch here, so an expired session only produces a null result and the
     * stored login stays in place until some other method sees the 401.
     */
    public RfQuestionType getQuestionType(String header, String board, String medium, String cClass, String subject) {
        Logging.d(TAG, "getQuestionType params header "+header+" boardId "+board+" mediumId "+medium+" classId "+cClass+" subjectId "+subject);
        Call<RfQuestionType> call = RfClient.getRfApi().getQuestionType(header,board, medium, cClass, subject);
        try {
            Response<RfQuestionType> response = call.execute();
            Logging.d(TAG, " getQuestionType " +response.toString());
            if(response.isSuccessful()) {
                Logging.d(TAG, " getQuestionType "+new Gson().toJson(response.body()));
                return response.body();

            }
            else {
                Logging.d(TAG, " getQuestionType "+response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " getQuestionType "+e.getMessage());
        }
        return null;
    }

    /**
     * Takes the same five String arguments in the same order as getQuestionType and handles
     * failures the same way, returning null without logout.
     */
    public RfSamplePaperBySubject getSamplePapersBySubject(String header, String board, String medium, String cClass, String subject) {
        Logging.d(TAG, "getQuestionType params header "+header+" boardId "+board+" mediumId "+medium+" classId "+cClass+" subjectId "+subject);
        Call<RfSamplePaperBySubject> call = RfClient.getRfApi().getSamplePapersBySubject(header,board, medium, cClass, subject);
        try {
            Response<RfSamplePaperBySubject> response = call.execute();
            Logging.d(TAG, " getQuestionType " +response.toString());
            if(response.isSuccessful()) {
                Logging.d(TAG, " getQuestionType "+new Gson().toJson(response.body()));
                return response.body();

            }
            else {
                Logging.d(TAG, " getQuestionType "+response.errorBody().string());
            }
        } catch (IOException e) {
            Logging.d(TAG, " getQuestionType "+e.getMessage());
        }
        return null;
    }

    /**
     * Forwards paperSetId, subjectId and the boxed isSolved flag unchanged. Nothing here rejects a
     * null isSolved, so a null value reaches the API call as it is. Failures log the error body
     * and return null.
     */
    public RfPaperSetOld getSolvedPaperOld(String header, String paperSetId,String subjectId, Boolean isSolved) {
        Call<RfPaperSetOld> call = RfClient.getRfApi().getSolvedPaperOld(header,paperSetId,subjectId,isSolved);
        try {
            Response<RfPaperSetOld> response = call.execute();
            Logging.d(TAG, " PaperOld " +response.toString());
            if(response.isSuccessful()) {
                Logging.d(TAG, " PaperOld "+new Gson().toJson(response.body()));
                return response.body();
            }
            else{
                Logging.d(TAG, " PaperOld "+response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " PaperOld "+e.getMessage());
        }
        return null;
    }

    /**
     * Sends header, board, medium and category in that order and returns the coupon list on 2xx.
     * Any non-2xx status, including 401, only logs and returns null.
     */
    public CouponListResponse getPaymentCouponlist(String header, String boardId, String mediumId, String categoryId) {
        Logging.d(TAG, "rfGetPaymentCouponlist params boardId " + boardId + " mediumId " + mediumId + " classId " + categoryId + " header " + header);
        Call<CouponListResponse> call = RfClient.getRfApi().rfGetPaymentCouponlist(header, boardId, mediumId, categoryId);
        try {
            Response<CouponListResponse> response = call.execute();
            Logging.d(TAG, " rfGetPaymentCouponlist " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfGetPaymentCouponlist " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfGetPaymentCouponlist " + e.getMessage());
        }
        return null;
    }

    /**
     * The request is logged by serializing it with Gson, which turns a null request into the text
     * null rather than throwing. The null request is still handed to the API call. Unlike the
     * coupon and invoice calls near it, this one logs out on 401.
     */
    public InitializePaymentResponse rfInitializePayment(String header, InitializePaymentRequest requestBody) {
        Logging.d(TAG, "rfSignUp params " + new Gson().toJson(requestBody));
        Call<InitializePaymentResponse> call = RfClient.getRfApi().rfInitializePayment(header, requestBody);
        try {
            Response<InitializePaymentResponse> response = call.execute();
            Logging.d(TAG, " getVerifyCouponList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getVerifyCouponList " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " getVerifyCouponList " + e.getMessage());
        }
        return null;
    }

    /**
     * page is a primitive int, so it always carries a value, and no bounds check is made here.
     * Each page is a separate network call, and nothing is kept between pages. Failures return
     * null without logout.
     */
    public OrderListResponse rfOrderList(String header, String boardId, String mediumId, String categoryId, int page) {
        Logging.d(TAG, "rfStudy params boardId " + boardId + " mediumId " + mediumId + " classId " + categoryId + " header " + header);
        Call<OrderListResponse> call = RfClient.getRfApi().getOrderList(header, boardId, mediumId, categoryId, page);
        try {
            Response<OrderListResponse> response = call.execute();
            Logging.d(TAG, " rfStudy " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfStudy " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfStudy " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfStudy " + e.getMessage());
        }
        return null;
    }

    /**
     * Forwards a ready-made image part and six text parts unchanged and in order. Part names and
     * media types are therefore fixed by the caller and the API interface, not here. A 401 logs
     * out, and every failure returns null.
     */
    public RfUpdateProfile rfUpdateUserProfile(String header, MultipartBody.Part image, RequestBody fullname,
                                               RequestBody userName, RequestBody mobile, RequestBody address, RequestBody city, RequestBody pinCode) {
        Call<RfUpdateProfile> call = RfClient.getRfApi().updateUserProfile(header, image, fullname, userName, mobile, address, city, pinCode);
        try {
            Response<RfUpdateProfile> response = call.execute();
            Logging.d(TAG, " rfUpdateUserProfile " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfUpdateUserProfile " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfUpdateUserProfile " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfUpdateUserProfile " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends orderId with the header and returns the SendInvoiceResponse on 2xx. A failure logs the
     * error body and returns null, with no logout branch.
     */
    public SendInvoiceResponse rfSendInvoice(String header, String orderId) {
        Call<SendInvoiceResponse> call = RfClient.getRfApi().rfSendInvoice(header, orderId);
        try {
            Response<SendInvoiceResponse> response = call.execute();
            Logging.d(TAG, " getVerifyCouponList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getVerifyCouponList " + response.errorBody().string());

            }
        } catch (IOException e) {
            Logging.d(TAG, " getVerifyCouponList " + e.getMessage());
        }
        return null;
    }

    /**
     * Fetches a single order's details by orderId. It uses the same failure handling as
     * rfSendInvoice: log the error body, return null, never log out.
     */
    public SingleOrderDetailResponse rfOrderDetail(String header, String orderId) {
        Call<SingleOrderDetailResponse> call = RfClient.getRfApi().rfOrderDetail(header, orderId);
        try {
            Response<SingleOrderDetailResponse> response = call.execute();
            Logging.d(TAG, " getVerifyCouponList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetPaymentCouponlist " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " getVerifyCouponList " + response.errorBody().string());

            }
        } catch (IOException e) {
            Logging.d(TAG, " getVerifyCouponList " + e.getMessage());
        }
        return null;
    }

    /**
     * All three password strings go to the server unchanged. This method does not compare
     * newPassword with confirmPassword, so a mismatch only surfaces through the server's reply. On
     * failure it returns null.
     */
    public RfChangepassword rfChangepassword(String header, String oldPassword, String newPassword, String confirmPassword) {
        Logging.d(TAG, "rfChangepassword params header " + header);
        Call<RfChangepassword> call = RfClient.getRfApi().changePassword(header, oldPassword, newPassword, confirmPassword);
        try {
            Response<RfChangepassword> response = call.execute();
            Logging.d(TAG, " rfChangepassword " + response.toString());
            if (response != null && response.isSuccessful()) {
                Logging.d(TAG, " rfChangepassword " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfChangepassword observableFailed");
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfChangepassword " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the decoded RfPaperDownload body for paperSetId and writes nothing to storage
     * itself. A non-2xx status logs the error body and returns null.
     */
    public RfPaperDownload downloadPaper(String header, String paperSetId) {

        Logging.d(TAG, "downloadPaper params header " + header + " paperSetId " + paperSetId);
        Call<RfPaperDownload> call = RfClient.getRfApi().downloadPaper(header, paperSetId);
        try {
            Response<RfPaperDownload> response = call.execute();
            Logging.d(TAG, " downloadPaper " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " downloadPaper " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " downloadPaper " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " downloadPaper " + e.getMessage());
        }

        return null;

    }

    /**
     * Catches Exception rather than only IOException, so a runtime exception thrown inside the try
     * also ends as a logged null instead of reaching the caller.
     */
    public RfSyllabus rfSyllabusList(String header, String boardId, String mediumId, String categoryId) {
        Logging.d(TAG, "rfSyllabusList params header " + header + " boardId " + boardId + " mediumId " + mediumId + " classId " + categoryId);
        Call<RfSyllabus> call = RfClient.getRfApi().getSyllabusList(header, boardId, mediumId, categoryId);
        try {
            Response<RfSyllabus> response = call.execute();
            Logging.d(TAG, " rfSyllabusList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfSyllabusList " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfSyllabusList " + response.errorBody().string());
            }

        } catch (Exception e) {
            Logging.d(TAG, " rfSyllabusList " + e.getMessage());
        }
        return null;
    }

    /**
     * Looks up an institute code and sends no header argument. Like rfSyllabusList, it catches
     * every Exception and returns null on any failure, with no logout.
     */
    public RfInstitudeCode rfInstitudeCode(String code) {
        Call<RfInstitudeCode> call = RfClient.getRfApi().rfInstitudeCode(code);
        try {
            Response<RfInstitudeCode> response = call.execute();
            Logging.d(TAG, " rfRfInstitudeCodet " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfRfInstitudeCode " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfRfInstitudeCode " + response.errorBody().string());
            }

        } catch (Exception e) {
            Logging.d(TAG, " rfRfInstitudeCode " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends code and userId with the header and returns the update result on 2xx, otherwise null.
     */
    public RfUpdateInstitudeCode rfUpdateInstitudeCode(String header, String code, String userId) {
        Call<RfUpdateInstitudeCode> call = RfClient.getRfApi().upDateInstitudeCode(header, code, userId);
        try {
            Response<RfUpdateInstitudeCode> response = call.execute();
            Logging.d(TAG, " rfUpdateInstitudeCode " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, "rfUpdateInstitudeCode " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, "rfUpdateInstitudeCode " + response.errorBody().string());
            }

        } catch (IOException e) {
            // IOException has to be caught before Exception: a catch for a subclass placed after
            // its superclass would be unreachable and would not compile. Both branches log the
            // message and fall through to the null return.
            Logging.d(TAG, "rfUpdateInstitudeCode " + e.getMessage());
        } catch (Exception e) {
            Logging.d(TAG, "rfUpdateInstitudeCode " + e.getMessage());
        }
        return null;
    }

    /**
     * Takes the four selection ids and the subject as RequestBody parts built by the caller. It
     * catches every Exception and logs out on 401. Any failure returns null.
     */
    public RfCommunityStats rfCommunityStatsList(String header, RequestBody boardId, RequestBody mediumId, RequestBody categoryId, RequestBody subjectId) {
        Logging.d(TAG, "getPracticeList params header " + header + " boardId " + boardId + " mediumId " + mediumId + " classId " + categoryId);
        Call<RfCommunityStats> call = RfClient.getRfApi().getCommunityStatsList(header, boardId, mediumId, categoryId, subjectId);
        try {
            Response<RfCommunityStats> response = call.execute();
            Logging.d(TAG, " rfCommunitystatsList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfCommunitystatsList " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfCommunitystatsList " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfCommunitystatsList " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends the caller's eight parts to getFeedList in the order received, then adds one more part
     * built here. A 401 logs out, and every Exception inside the try becomes a null result.
     */
    public RfFeedListData rffeed(String header, RequestBody oclass, RequestBody boardId, RequestBody mediumId, RequestBody categoryId, RequestBody subjectId, RequestBody filterType, RequestBody fileList) {
        Logging.d(TAG, "getPracticeList params header " + header + " boardId " + oclass + " mediumId " + boardId + " classId " + mediumId);
        // the feed request always carries an all-zero device id
        RequestBody deviceIdPart = RequestBody.create(MediaType.parse("text/plain"), "00000000-0000-0000-0000-000000000000");
        // The extra part is created on every call with a text/plain media type and placed last,
        // after fileList, so callers never supply it themselves.
        Call<RfFeedListData> call = RfClient.getRfApi().getFeedList(header, oclass, boardId, mediumId, categoryId, subjectId, filterType, fileList, deviceIdPart);
        try {
            Response<RfFeedListData> response = call.execute();
            Logging.d(TAG, " rfSyllabusList " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfSyllabusList " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfSyllabusList " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfSyllabusList " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends board, medium, class and subject as Strings with the header and returns RfGetGraphData
     * on 2xx. A 401 logs out, and an IOException or any other failing status gives null.
     */
    public RfGetGraphData rfGetGraphData(String header,String boardId, String mediumId, String classId, String subjectId){
        Logging.d(TAG, "rfGetGraphData params header " + header + " boardId " + boardId +" mediumId "+mediumId+ " classId " + classId+" subjectId "+subjectId);
        Call<RfGetGraphData> call = RfClient.getRfApi().rfgetGraphData(header, boardId, mediumId, classId,subjectId);
        try {
            Response<RfGetGraphData> response = call.execute();
            Logging.d(TAG, " rfGetGraphData " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfGetGraphData " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, "rfGetGraphData " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, "rfGetGraphData " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends feedId with the header and returns RfViewCount on 2xx. Failures only log the error
     * body and return null. There is no logout branch.
     */
    public RfViewCount rfViewCount(String header, String feedId) {
        Logging.d(TAG, "rfViewCount params header " + header + " feedId " + feedId);
        Call<RfViewCount> call = RfClient.getRfApi().rfViewCount(header, feedId);
        try {
            Response<RfViewCount> response = call.execute();
            Logging.d(TAG, " rfViewCount " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfViewCount " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfViewCount " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfViewCount " + e.getMessage());
        }
        return null;
    }

    /**
     * Mirrors rfViewCount for a videoId: the same argument shape, the same logging and the same
     * null result on failure without logout.
     */
    public RfVideoViewCount rfVideoViewCount(String header, String videoId) {
        Logging.d(TAG, "rfVideoViewCount params header " + header + " videoId " + videoId);
        Call<RfVideoViewCount> call = RfClient.getRfApi().rfVideoViewCount(header, videoId);
        try {
            Response<RfVideoViewCount> response = call.execute();
            Logging.d(TAG, " rfVideoViewCount " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfVideoViewCount " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfVideoViewCount " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfVideoViewCount " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends feedId to deleteFeedList. A 401 logs out, and any failure returns null, so callers
     * should only treat the item as removed when the body comes back non-null.
     */
    public RfDeleteFeed rfDeleteFeed(String header, String feedId) {
        Call<RfDeleteFeed> call = RfClient.getRfApi().deleteFeedList(header, feedId);
        try {
            Response<RfDeleteFeed> response = call.execute();
            Logging.d(TAG, " deletFeed " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletFeed " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletFeed " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " deletFeed " + e.getMessage());
        }
        return null;
    }

    /**
     * Deletes by commentId and decodes the result as RfDeleteComment, the same type the two image
     * deletions below return. A 401 logs out, and failures return null.
     */
    public RfDeleteComment rfDeleteFeedComment(String header, String commentId) {
        Call<RfDeleteComment> call = RfClient.getRfApi().deleteCommentList(header, commentId);
        try {
            Response<RfDeleteComment> response = call.execute();
            Logging.d(TAG, " deletFeedcomment " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletFeedcomment " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletFeedcomment " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " deletFeedcomment " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends commentId to deleteFeedCommentImage. Failure handling matches the comment deletion,
     * including logout on 401.
     */
    public RfDeleteComment rfDeleteFeedCommentImage(String header, String commentId) {
        Call<RfDeleteComment> call = RfClient.getRfApi().deleteFeedCommentImage(header, commentId);
        try {
            Response<RfDeleteComment> response = call.execute();
            Logging.d(TAG, " deletCommentImage " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletCommentImage " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletCommentImage " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " deletCommentImage " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends imageId to deleteFeedImage and returns RfDeleteComment on 2xx. A 401 logs out, and any
     * other failure returns null.
     */
    public RfDeleteComment rfDeleteFeedImage(String header, String imageId) {
        Call<RfDeleteComment> call = RfClient.getRfApi().deleteFeedImage(header, imageId);
        try {
            Response<RfDeleteComment> response = call.execute();
            Logging.d(TAG, " deletFeedImage " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " deletFeedImaget " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " deletFeedImage " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " deletFeedImaget " + e.getMessage());
        }
        return null;
    }

    /**
     * good is a primitive boolean, so it is always sent as true or false. feedId and commentId are
     * forwarded exactly as given. Failures log and return null without logout.
     */
    public LikedisLike rfLikeDisLike(String header, String feedId, String commentId, boolean good) {
        Logging.d(TAG, "rfLikeDisLike params header " + header + " feedId " + feedId + " likeType " + commentId + " isLike " + good);
        Call<LikedisLike> call = RfClient.getRfApi().LikeDisLike(header, feedId, commentId, good);
        try {
            Response<LikedisLike> response = call.execute();
            Logging.d(TAG, " rfLikeDisLike " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfLikeDisLike " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfLikeDisLike " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfLikeDisLike " + e.getMessage());
        }
        return null;
    }

    /**
     * The video counterpart of rfLikeDisLike, with videoId in place of feedId and otherwise
     * identical arguments and handling.
     */
    public LikedisLike rfLikeDisLikeVideo(String header, String videoId, String commentId, boolean good) {
        Logging.d(TAG, "rfLikeDisLikeVideo params header " + header + " videoId " + videoId + " likeType " + commentId + " isLike " + good);
        Call<LikedisLike> call = RfClient.getRfApi().LikeDisLikeVideo(header, videoId, commentId, good);
        try {
            Response<LikedisLike> response = call.execute();
            Logging.d(TAG, " rfLikeDisLikeVideo " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfLikeDisLikeVideo " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfLikeDisLikeVideo " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfLikeDisLikeVideo " + e.getMessage());
        }
        return null;
    }

    /**
     * Forwards an image part and three text parts built by the caller, in the order header, image,
     * feedId, text, category. A 401 logs out, and any failure returns null.
     */
    public RfComment rfAddComment(String header, MultipartBody.Part imagePath, RequestBody feedId, RequestBody commentText, RequestBody commentCategory) {
        Call<RfComment> call = RfClient.getRfApi().addComment(header, imagePath, feedId, commentText, commentCategory);
        try {
            Response<RfComment> response = call.execute();
            Logging.d(TAG, " AddComment " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " AddComment " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " AddComment " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " AddComment " + e.getMessage());
        }
        return null;
    }

    /**
     * pageIndex is a String passed through unchanged, so no numeric check happens here.
     * IOException and then any other Exception are caught in that order, and both give null. A 401
     * logs out.
     */
    public RfGetComment rfGetComment(String header, String feedId, String pageIndex) {
        Logging.d(TAG, "rfGetComment params header " + header + " feedId " + feedId + " pageIndex " + pageIndex);
        Call<RfGetComment> call = RfClient.getRfApi().getCommentLsit(header, feedId, pageIndex);
        try {
            Response<RfGetComment> response = call.execute();
            Logging.d(TAG, " rfGetComment " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, "rfGetComment " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, "rfGetComment " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, "rfGetComment " + e.getMessage());
        } catch (Exception e) {
            Logging.d(TAG, "jordan " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends videoId and the isFavorite String unchanged and returns RfFavoriteVideo on 2xx.
     * Failures log the error body and return null, with no logout.
     */
    public RfFavoriteVideo rfFavouriteVideo(String header, String videoId, String isFavorite) {
        Logging.d(TAG, "rfFavouriteVideo params header " + header + " videoId " + videoId + " resourceType " + isFavorite);
        Call<RfFavoriteVideo> call = RfClient.getRfApi().rfFavoriteVideo(header, videoId, isFavorite);
        try {
            Response<RfFavoriteVideo> response = call.execute();
            Logging.d(TAG, " rfFavouriteVideo " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfFavouriteVideo " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfFavouriteVideo " + response.errorBody().string());
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfFavouriteVideo " + e.getMessage());
        }
        return null;
    }

    /**
     * Returns the favourite videos for the board, medium and category. The catch takes any
     * Exception, so even a runtime failure inside the try ends in null. A 401 still logs out when
     * a Context is present.
     */
    public RfMyFavoriteVideo rfMyFavoriteVideo(String header, String boardId, String mediumId, String categoryId) {
        Call<RfMyFavoriteVideo> call = RfClient.getRfApi().rfMyFavoriteVideo(header, boardId, mediumId, categoryId);
        try {
            Response<RfMyFavoriteVideo> response = call.execute();
            // messages are built but not logged
            String statusMessage = " rfFavoriteVideo " + response.toString();
            if (response.isSuccessful()) {
                String bodyMessage = " rfFavoriteVideo " + new Gson().toJson(response.body());
                return response.body();
            } else {
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }

            }
        } catch (Exception e) {
            String errorMessage = " rfFavoriteVideo " + e.getMessage();
        }
        return null;
    }

    /**
     * Takes no arguments and sends no header. There is no else branch, so a non-2xx status falls
     * straight through to the null return with neither logging nor logout.
     */
    public RfGetSetting rfgetSetting() {
        Call<RfGetSetting> call = RfClient.getRfApi().rfGetSetting();
        try {
            Response<RfGetSetting> response = call.execute();
            // messages are built but not logged
            String statusMessage = " rfgetSetting " + response.toString();
            if (response.isSuccessful()) {
                String bodyMessage = " rfgetSetting " + new Gson().toJson(response.body());
                return response.body();
            }
        } catch (Exception e) {
            String errorMessage = " rfgetSetting " + e.getMessage();
        }
        return null;
    }

    /**
     * questionId arrives as a RequestBody built by the caller and is forwarded unchanged. Every
     * Exception inside the try becomes a logged null result.
     */
    public RfQuestionSeeCount rfQuestionSeeCount(String header, RequestBody questionId) {
        Call<RfQuestionSeeCount> call = RfClient.getRfApi().rfQuestionSeeCount(header, questionId);
        try {
            Response<RfQuestionSeeCount> response = call.execute();
            Logging.d(TAG, " rfQuestionSeeCount " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfQuestionSeeCount " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfQuestionSeeCount " + response.errorBody().string());
            }
        } catch (Exception e) {
            Logging.d(TAG, " rfQuestionSeeCount " + e.getMessage());
        }
        return null;
    }

    /**
     * The last parameter is a Boolean named chapterId and is forwarded unchanged to
     * getFavoriteQuestionList after subjectId. A 401 logs out, and any failure returns null.
     */
    public RfMyFavoriteQuestion rfMyFavoriteQuestionList(String header, String boardId, String mediumId, String categoryId, String subjectId, Boolean chapterId) {
        Logging.d(TAG, "rfMyFavoriteQuestion " + header + " boardId " + boardId + " mediumId " + mediumId + " classId " + categoryId);
        Call<RfMyFavoriteQuestion> call = RfClient.getRfApi().getFavoriteQuestionList(header, boardId, mediumId, categoryId, subjectId, chapterId);
        try {
            Response<RfMyFavoriteQuestion> response = call.execute();
            Logging.d(TAG, " rfMyFavoriteQuestion " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfMyFavoriteQuestion " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfMyFavoriteQuestion " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (IOException e) {
            Logging.d(TAG, " rfMyFavoriteQuestion " + e.getMessage());
        }
        return null;

    }

    /**
     * searchText goes to getSearchQuestionResult together with the header, exactly as given, so an
     * empty string is still sent. A 401 logs out, and any failure returns null.
     */
    public RfSearch rfSearchQuestion(String header, String boardId, String mediumId, String categoryId, String searchText) {
        Logging.d(TAG, "rfSearchQuestion params boardId " + boardId + " mediumId " + mediumId + " classId " + categoryId + " searchText " + searchText);
        Call<RfSearch> call = RfClient.getRfApi().getSearchQuestionResult(header, searchText);
        try {
            Response<RfSearch> response = call.execute();
            Logging.d(TAG, " rfSearchQuestion " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " rfSearchQuestion " + new Gson().toJson(response.body()));
                return response.body();
            } else {
                Logging.d(TAG, " rfSearchQuestion " + response.errorBody().string());
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }

        } catch (IOException e) {
            Logging.d(TAG, " rfSearchQuestion " + e.getMessage());
        }
        return null;
    }

    /**
     * questionType is a primitive int sent alongside questionId. On success it returns
     * RfFavourite, and on a non-2xx status or an IOException it returns null.
     */
    public RfFavourite markFavorite(String header, String questionId, int questionType) {
        Logging.d(TAG, "markFavorite params header " + header + " questionId " + questionId + " questionType " + questionType);
        Call<RfFavourite> call = RfClient.getRfApi().markFavorite(header, questionId, questionType);
        try {
            Response<RfFavourite> response = call.execute();
            Logging.d(TAG, " markFavorite " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " markFavorite" + new Gson().toJson(response.body()));
                return response.body();
            } else
                Logging.d(TAG, " markFavorite " + response.errorBody().string());
        } catch (IOException e) {
            Logging.d(TAG, " markFavorite " + e.getMessage());
        }
        return null;
    }

    /**
     * Takes the same arguments as markFavorite and decodes the same RfFavourite type, but calls
     * unMarkFavourite instead.
     */
    public RfFavourite unMarkFavourite(String header, String questionId, int questionType) {
        Logging.d(TAG, "unMarkFavourite params header " + header + " questionId " + questionId + " questionType " + questionType);
        Call<RfFavourite> call = RfClient.getRfApi().unMarkFavourite(header, questionId, questionType);
        try {
            Response<RfFavourite> response = call.execute();
            Logging.d(TAG, " unMarkFavourite " + response.toString());
            if (response.isSuccessful()) {
                Logging.d(TAG, " unMarkFavourite" + new Gson().toJson(response.body()));
                return response.body();
            } else
                Logging.d(TAG, " unMarkFavourite " + response.errorBody().string());
        } catch (IOException e) {
            Logging.d(TAG, " unMarkFavourite " + e.getMessage());
        }
        return null;
    }

    /**
     * Sends header, board, medium, class and subject in that order. Any Exception inside the try
     * becomes null, and a 401 logs out when a Context is present.
     */
    public RfpopularSearch rfpopularSearch(String header, String boardId, String mediumId, String classId, String subjId) {
        Call<RfpopularSearch> call = RfClient.getRfApi().rfPopularSearch(header, boardId, mediumId, classId, subjId);
        try {
            Response<RfpopularSearch> response = call.execute();
            // messages are built but not logged
            String statusMessage = " rfpopularSearch " + response.toString();
            if (response.isSuccessful()) {
                String bodyMessage = " rfpopularSearch " + new Gson().toJson(response.body());
                return response.body();
            } else {
                if (response.code() == 401) {
                    if (mcontext != null) {
                        Utility.logout(mcontext);
                    }
                }
            }
        } catch (Exception e) {
            String errorMessage = " rfpopularSearch " + e.getMessage();
        }
        return null;
    }

    /**
     * model must not be null, because model.toString() runs for the log before the try block. The
     * result is the RfCaution body on 2xx. Any other status or Exception returns null, with no
     * logout branch.
     */
    public RfCaution postCaution(String header, CautionModel model) {
        Logging.d(TAG, "caution model" + model.toString());
        Call<RfCaution> call = RfClient.getRfApi().postCaution(header, model);
        try {
            Response<RfCaution> response = call.execute();
            // messages are built but not logged
            String statusMessage = " Caution " + response.toString();
            if (response.isSuccessful()) {
                String bodyMessage = " Caution " + new Gson().toJson(response.body());
                return response.body();
            }
        } catch (Exception e) {
            String errorMessage = " Caution " + e.getMessage();
        }
        return null;
    }

}
