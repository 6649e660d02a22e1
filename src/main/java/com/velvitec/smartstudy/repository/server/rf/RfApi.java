package com.velvitec.smartstudy.repository.server.rf;

import com.velvitec.smartstudy.model.CautionModel;
import com.velvitec.smartstudy.model.LogOutModel;
import com.velvitec.smartstudy.model.SetPassword;
import com.velvitec.smartstudy.model.SignUpModel;
import com.velvitec.smartstudy.presentation.boardselection.chooseclass.SubmitCourseModel;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.model.ImportantQuestionResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.CouponListResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentRequest;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.InitializePaymentResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.SendInvoiceResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.payment.cartdetails.model.VerifyCouponResponse;
import com.velvitec.smartstudy.presentation.dashboard.practicefragment.samplepaper.model.MarkSolvedModel;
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
import com.velvitec.smartstudy.repository.pojo.rfcreatefeed.CreateFeed;
import com.velvitec.smartstudy.repository.pojo.rfdeletcomment.RfDeleteComment;
import com.velvitec.smartstudy.repository.pojo.rfdeletefeed.RfDeleteFeed;
import com.velvitec.smartstudy.repository.pojo.rffavorite.RfFavoriteVideo;
import com.velvitec.smartstudy.repository.pojo.rffavourite.RfFavourite;
import com.velvitec.smartstudy.repository.pojo.rffeedlistdata.RfFeedListData;
import com.velvitec.smartstudy.repository.pojo.rfgetcomment.RfGetComment;
import com.velvitec.smartstudy.repository.pojo.rfgetgraphdata.RfGetGraphData;
import com.velvitec.smartstudy.repository.pojo.rfinstitudecode.RfInstitudeCode;
import com.velvitec.smartstudy.repository.pojo.rflikedislike.LikedisLike;
import com.velvitec.smartstudy.repository.pojo.rfmarksolved.RfMarkSolved;
import com.velvitec.smartstudy.repository.pojo.rfmyquestionfavorite.RfMyFavoriteQuestion;
import com.velvitec.smartstudy.repository.pojo.rfotp.RfOtp;
import com.velvitec.smartstudy.repository.pojo.rfpaperdownload.RfPaperDownload;
import com.velvitec.smartstudy.repository.pojo.rfpapersetold.RfPaperSetOld;
import com.velvitec.smartstudy.repository.pojo.rfpaperyear.RfPaperYear;
import com.velvitec.smartstudy.repository.pojo.rfpractice.RfPractice;
import com.velvitec.smartstudy.repository.pojo.rfchapterquestype.RfQuesType;
import com.velvitec.smartstudy.repository.pojo.rfpopularsearchocr.RfpopularSearch;
import com.velvitec.smartstudy.repository.pojo.rfquestiontype.RfQuestionType;
import com.velvitec.smartstudy.repository.pojo.rfquestionviewcount.RfQuestionSeeCount;
import com.velvitec.smartstudy.repository.pojo.rfrequestbook.RfRequestBook;
import com.velvitec.smartstudy.repository.pojo.rfsamplepaperbysub.RfSamplePaperBySubject;
import com.velvitec.smartstudy.repository.pojo.rfsearch.RfSearch;
import com.velvitec.smartstudy.repository.pojo.rfsignup.RfSignUp;
import com.velvitec.smartstudy.repository.pojo.rfsolutionquesans.RfSolutionQuesAns;
import com.velvitec.smartstudy.repository.pojo.rfsubmitcourse.RfSubmitCourse;
import com.velvitec.smartstudy.repository.pojo.rftoken.RfToken;
import com.velvitec.smartstudy.repository.pojo.rfupdateinstitudecode.RfUpdateInstitudeCode;
import com.velvitec.smartstudy.repository.pojo.rfupdateprofile.RfUpdateProfile;
import com.velvitec.smartstudy.repository.pojo.rfuserprofile.RfUserProfile;
import com.velvitec.smartstudy.repository.pojo.rfverifyotp.RfVerifyOtp;
import com.velvitec.smartstudy.repository.pojo.rfvideodetails.RfVideoDetails;
import com.velvitec.smartstudy.repository.pojo.rfstudy.RfStudy;
import com.velvitec.smartstudy.repository.pojo.rfadvertiestment.RfAdvetiesment;
import com.velvitec.smartstudy.repository.pojo.rfchaptertitle.RfSubjectVideo;
import com.velvitec.smartstudy.repository.pojo.rftextbookchaptersolution.RfChapterSolution;
import com.velvitec.smartstudy.repository.pojo.rfviewcount.RfViewCount;
import com.velvitec.smartstudy.repository.pojo.rfmyassignment.RfMyAssignMent;
import com.velvitec.smartstudy.repository.pojo.rf_myassigmentdetails.ResponseGetAssignmentSummaryModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Every endpoint of the app's backend, as Retrofit calls. Paths are relative to the base URL of
 * the client that creates this interface (ApiClient) and follow the server's
 * "api/Controller/Action" routes. The String named header is the stored authorization value
 * (Preference.getHeader()) and goes out as the Authorization header; calls without it can run
 * before sign-in. Reads are GET with query parameters, changes are form posts, calls that carry
 * RequestBody parts are multipart posts, and request models are sent as JSON bodies.
 */
public interface RfApi {

    /* ---------- sign-in, sign-up, one-time codes ---------- */

    /**
     * Password grant: answers an access token for the user name and password. The last flag is
     * sent along as is.
     */
    @FormUrlEncoded
    @POST("api/Account/Token")
    Call<RfToken> performToken(@Field("grant_type") String grantType, @Field("username") String userName,
                               @Field("password") String password, @Field("IsLogoutFromOtherDevice") boolean logoutFromOtherDevice);

    /**
     * Sent as a JSON body, without the Authorization header, since the user has none yet. The
     * reply's registered flag makes SignUpActivity switch to login.
     */
    @POST("api/Account/SignUp")
    Call<RfSignUp> performSignUp(@Body SignUpModel signUpModel);

    /**
     * Sent without the Authorization header; only the body goes out. The reply is read as raw
     * text, not mapped to a model.
     */
    @POST("api/Account/Logout")
    Call<ResponseBody> performLogout(@Body LogOutModel logOutModel);

    /**
     * Sends a one-time code to the e-mail address or mobile number, for the institute whose code
     * is given.
     */
    @FormUrlEncoded
    @POST("api/Account/SendOtp")
    Call<RfOtp> sendOtp(@Field("SendTo") String sendTo, @Field("InstituteCode") String instituteCode);

    /**
     * SendTo pairs with the address given to sendOtp. The code travels as text, so a code like
     * "0123" keeps its leading zero.
     */
    @FormUrlEncoded
    @POST("api/Account/VerifyOtp")
    Call<RfVerifyOtp> verifyOtp(@Field("SendTo") String sendTo, @Field("OTP") String otp);

    /**
     * JSON body. The reply has the same success-and-message shape as sendOtp.
     */
    @POST("api/Account/ResetPassword")
    Call<RfOtp> resetPassword(@Body SetPassword setPassword);

    /* ---------- settings, institute, licence ---------- */

    @GET("api/Setting/GetSetting")
    Call<RfGetSetting> rfGetSetting();

    /**
     * No header, so it can run before sign-in; the code goes in the query string.
     */
    @GET("api/Institute/GetInstituteByCode")
    Call<RfInstitudeCode> rfInstitudeCode(@Query("InstituteCode") String instituteCode);

    /**
     * No header either; the activation code goes in the query string.
     */
    @GET("api/Institute/VerifyActivationCode")
    Call<ActivationKey> verifyActivationCode(@Query("ActivationCode") String activationCode);

    /* ---------- user profile and course ---------- */

    @GET("api/User/GetUserProfile")
    Call<RfUserProfile> getUserProfile(@Header("Authorization") String header);

    /**
     * Multipart: the optional "feedImage" file part (left out when null), then board, medium,
     * class, user type ("1" student, "2" teacher), user name and mobile number.
     */
    @Multipart
    @POST("api/User/UpdateUserProfile")
    Call<RfUpdateProfile> updateUserProfile(@Header("Authorization") String header, @Part MultipartBody.Part image,
                                            @Part("BoardID") RequestBody boardId, @Part("MediumID") RequestBody mediumId,
                                            @Part("ClassID") RequestBody classId, @Part("WhoAreYou") RequestBody type,
                                            @Part("Name") RequestBody userName, @Part("Mobile") RequestBody mobile);

    /**
     * All three values are sent as given. This call does not compare the new and confirm
     * passwords.
     */
    @FormUrlEncoded
    @POST("api/User/ChangePassword")
    Call<RfChangepassword> changePassword(@Header("Authorization") String header, @Field("OldPassword") String oldPassword,
                                          @Field("NewPassword") String newPassword, @Field("ConfirmPassword") String confirmPassword);

    /**
     * JSON body. The reply carries the profile as updated by the course choice under "data".
     */
    @POST("api/User/UpdateCourse")
    Call<RfSubmitCourse> updateCourse(@Header("Authorization") String header, @Body SubmitCourseModel model);

    /**
     * The user id is sent as a field besides the Authorization header.
     */
    @FormUrlEncoded
    @POST("api/User/UpdateInstituteCode")
    Call<RfUpdateInstitudeCode> upDateInstitudeCode(@Header("Authorization") String header, @Field("InstituteCode") String code,
                                                    @Field("UserID") String userId);

    /**
     * Form post with two text fields.
     */
    @FormUrlEncoded
    @POST("api/Book/RequestBook")
    Call<RfRequestBook> requestBook(@Header("Authorization") String header, @Field("BookName") String bookName,
                                    @Field("SubjectName") String subjectName);

    /* ---------- board, medium, class, syllabus ---------- */

    @GET("api/Master/GetBoardMedium")
    Call<RfGetBoardMedium> getBoardMedium(@Header("Authorization") String header);

    /**
     * Overloads Object.getClass() by its parameters; lists the classes of one board and medium.
     */
    @GET("api/Master/GetClass")
    Call<RfClass> getClass(@Header("Authorization") String header, @Query("BoardID") String boardId,
                           @Query("MediumID") String mediumId);

    /**
     * Same board, medium and class triple as the other per-class reads.
     */
    @GET("api/Syllabus/GetSyllabusList")
    Call<RfSyllabus> getSyllabusList(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                     @Query("MediumID") String mediumId, @Query("ClassID") String classId);

    /* ---------- textbook solutions and videos ---------- */

    /**
     * Everything the study tab shows for a board, medium and class: textbooks with solutions,
     * video subjects, textbooks, syllabus and trending videos.
     */
    @GET("api/Study/GetStudyData")
    Call<RfStudy> rfGetStudyData(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                 @Query("MediumID") String mediumId, @Query("ClassID") String classId);

    /**
     * The banners shown at the top of the study tab for a board, medium and class.
     */
    @GET("api/Study/GetAdvertisement")
    Call<RfAdvetiesment> rfGetAdvertisement(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                            @Query("MediumID") String mediumId, @Query("ClassID") String classId);

    /**
     * The chapters of a textbook that has solutions, with their exercise counts.
     */
    @GET("api/TextBook/GetTextBookChapterList")
    Call<RfChapterSolution> rfGetTextBookChapterList(@Header("Authorization") String header, @Query("TextBookID") String textBookId);

    /**
     * The videos of a subject grouped by chapter.
     */
    @GET("api/Video/GetVideoListBySubject")
    Call<RfSubjectVideo> rfGetVideoListBySubject(@Header("Authorization") String header, @Query("InstituteID") String instituteId,
                                                 @Query("SubjectID") String subjectId);

    /**
     * Questions and answers of a chapter. imagePath is the local folder the answers' images are
     * saved to, and syncChapterList the chapters already stored on the device.
     */
    @GET("api/TextBook/GetQuestionAnswer")
    Call<RfSolutionQuesAns> getQuesAnswer(@Header("Authorization") String header, @Query("ChapterID") String chapterId,
                                          @Query("QuestionID") String questionId, @Query("ImagePath") String imagePath,
                                          @Query("IsDownload") Boolean isDownload, @Query("SyncChapterList") String syncChapterList);

    /**
     * syncChapterList as in getQuesAnswer: the chapters already stored on the device.
     */
    @GET("api/Video/GetVideoDetailsSeries")
    Call<RfVideoDetails> rfGetVideoDetailsSeries(@Header("Authorization") String header, @Query("InstituteID") String instituteId,
                                                 @Query("ChapterID") String chapterId, @Query("SubjectID") String subjectId,
                                                 @Query("SyncChapterList") String syncChapterList);

    /**
     * Toggles the favourite mark of a video; the reply message tells which way it went.
     */
    @FormUrlEncoded
    @POST("api/Video/FavoriteVideo")
    Call<RfFavoriteVideo> rfFavoriteVideo(@Header("Authorization") String header, @Field("VideoID") String videoId,
                                          @Field("VideoType") String videoType);

    /**
     * Favourites are listed per board, medium and class, not per subject.
     */
    @GET("api/Video/GetMyFavoriteVideo")
    Call<RfMyFavoriteVideo> rfMyFavoriteVideo(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                              @Query("MediumID") String mediumId, @Query("ClassID") String classId);

    /**
     * Per-video counterpart of rfViewCount.
     */
    @FormUrlEncoded
    @POST("api/Video/VideoViewCount")
    Call<RfVideoViewCount> rfVideoViewCount(@Header("Authorization") String header, @Field("VideoID") String videoId);

    /**
     * Form encoding sends IsLike as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST("api/Video/LikeDisLikeVideo")
    Call<LikedisLike> LikeDisLikeVideo(@Header("Authorization") String header, @Field("VideoID") String videoId,
                                       @Field("LikeType") String likeType, @Field("IsLike") boolean isLike);

    /**
     * YouTube Data API video look-up (client from ApiClient.getClientYubtube()): a non-empty
     * "items" array in the raw reply means the video exists.
     */
    @GET("youtube/v3/videos")
    Call<ResponseBody> getvideoStatus(@Query("part") String part, @Query("id") String videoId, @Query("key") String apiKey);

    /* ---------- question bank, favourites, search ---------- */

    @GET("api/QuestionBank/GetChapterList")
    Call<RfChapterType> getChapterList(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                       @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                       @Query("SubjectID") String subjectId);

    /**
     * Same five query values as getChapterList.
     */
    @GET("api/QuestionBank/GetQuestionType")
    Call<RfQuestionType> getQuestionType(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                         @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                         @Query("SubjectID") String subjectId);

    /**
     * Multipart text parts, as ImportantQuestionRequest names them; the last one is the page.
     */
    @Multipart
    @POST("api/QuestionBank/GetImportantQuestion")
    Call<ImportantQuestionResponse> getImpQues(@Header("Authorization") String header, @Part("BoardID") RequestBody boardId,
                                               @Part("MediumID") RequestBody mediumId, @Part("ClassID") RequestBody classId,
                                               @Part("SubjectID") RequestBody subjectId, @Part("PageIndex") RequestBody pageIndex);

    /**
     * QuestionType is sent as its decimal text; for example, 2 goes out as "2".
     */
    @FormUrlEncoded
    @POST("api/QuestionBank/MarkFavorite")
    Call<RfFavourite> markFavorite(@Header("Authorization") String header, @Field("QuestionID") String questionId,
                                   @Field("QuestionType") int questionType);

    /**
     * Same fields as markFavorite, so a mark is undone with the values that set it.
     */
    @FormUrlEncoded
    @POST("api/QuestionBank/UnMarkFavorite")
    Call<RfFavourite> unMarkFavourite(@Header("Authorization") String header, @Field("QuestionID") String questionId,
                                      @Field("QuestionType") int questionType);

    /**
     * Favourite questions of a board, medium and class; imagePath and isDownload as in
     * getQuesAnswer.
     */
    @GET("api/QuestionBank/GetFavoriteQuestionList")
    Call<RfMyFavoriteQuestion> getFavoriteQuestionList(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                                       @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                                       @Query("ImagePath") String imagePath, @Query("IsDownload") Boolean isDownload);

    /**
     * The question id goes as a single multipart text part, not as a form field.
     */
    @Multipart
    @POST("api/QuestionBank/QuestionSeeCount")
    Call<RfQuestionSeeCount> rfQuestionSeeCount(@Header("Authorization") String header, @Part("QuestionID") RequestBody questionId);

    /**
     * Reports a wrong question.
     */
    @POST("api/QuestionBank/PostCaution")
    Call<RfCaution> postCaution(@Header("Authorization") String header, @Body CautionModel model);

    /**
     * A form post, so the search text travels in the body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("api/Search/GetSearchQuestionResult")
    Call<RfSearch> getSearchQuestionResult(@Header("Authorization") String header, @Field("SearchText") String searchText);

    /**
     * PageIndex is a String here, while getOrderList takes an int.
     */
    @GET("api/Search/GetPopularSearch")
    Call<RfpopularSearch> rfPopularSearch(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                          @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                          @Query("PageIndex") String pageIndex);

    /* ---------- question papers, sample papers, exam analysis ---------- */

    /**
     * Everything the practice tab shows for a board, medium and class: question banks, sample
     * papers, worksheets, solved papers and exam analysis, with prices and what the user bought.
     */
    @GET("api/Practice/GetPracticeData")
    Call<RfPractice> rfGetPracticeData(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                       @Query("MediumID") String mediumId, @Query("ClassID") String classId);

    /**
     * The question-bank questions of a subject, of one chapter or of one question type (the other
     * id left empty).
     */
    @GET("api/QuestionBank/GetQuestionList")
    Call<RfQuesType> rfGetQuestionBankList(@Header("Authorization") String header, @Query("SubjectID") String subjectId,
                                           @Query("ChapterID") String chapterId, @Query("QuestionTypeID") String questionTypeId);

    /**
     * Years are listed per subject within the board, medium and class.
     */
    @GET("api/QuestionPaper/GetPaperYear")
    Call<RfPaperYear> getPaperYear(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                   @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                   @Query("SubjectID") String subjectId);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null isSolved sends no
     * IsSolved at all.
     */
    @GET("api/QuestionPaper/GetSolvedPaperOld")
    Call<RfPaperSetOld> getSolvedPaperOld(@Header("Authorization") String header, @Query("PaperSetID") String paperSetId,
                                          @Query("SubjectID") String subjectId, @Query("IsSolved") Boolean isSolved);

    /**
     * Only the paper set id is needed.
     */
    @GET("api/QuestionPaper/DownloadPaper")
    Call<RfPaperDownload> downloadPaper(@Header("Authorization") String header, @Query("PaperSetID") String paperSetId);

    /**
     * Same five query values as getPaperYear.
     */
    @GET("api/SamplePaper/GetSamplePapersBySubject")
    Call<RfSamplePaperBySubject> getSamplePapersBySubject(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                                          @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                                          @Query("SubjectID") String subjectId);

    /**
     * JSON body; the reply is success and message only.
     */
    @POST("api/SamplePaper/MarkAsSolved")
    Call<RfMarkSolved> markAsSolved(@Header("Authorization") String header, @Body MarkSolvedModel model);

    /**
     * Same five query values as getPaperYear.
     */
    @GET("api/ExamAnalysis/GetGraphData")
    Call<RfGetGraphData> rfgetGraphData(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                        @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                        @Query("SubjectID") String subjectId);

    /* ---------- feed: posts, answers, likes, reports ---------- */

    /**
     * Multipart text parts in this order; the device id is always the all-zero id.
     */
    @Multipart
    @POST("api/Feed/GetFeedList")
    Call<RfFeedListData> getFeedList(@Header("Authorization") String header, @Part("ClassId") RequestBody classId,
                                     @Part("BoardId") RequestBody boardId, @Part("MediumId") RequestBody mediumId,
                                     @Part("CategoryId") RequestBody categoryId, @Part("SubjectId") RequestBody subjectId,
                                     @Part("FilterType") RequestBody filterType, @Part("PageIndex") RequestBody pageIndex,
                                     @Part("DeviceId") RequestBody deviceId);

    /**
     * Creates a post, or edits one when feedId is not the all-zero id. The "feedImage" file part
     * is optional.
     */
    @Multipart
    @POST("api/Feed/CreateFeedQuestion")
    Call<CreateFeed> createFeedQuestion(@Header("Authorization") String header, @Part MultipartBody.Part image,
                                        @Part("BoardId") RequestBody boardId, @Part("MediumId") RequestBody mediumId,
                                        @Part("ClassId") RequestBody classId, @Part("SubjectId") RequestBody subjectId,
                                        @Part("FeedContent") RequestBody feedContent, @Part("FeedTypeId") RequestBody feedTypeId,
                                        @Part("FeedId") RequestBody feedId, @Part("InstituteId") RequestBody instituteId);

    /**
     * Form post; the reply is success and message only.
     */
    @FormUrlEncoded
    @POST("api/Feed/DeleteFeed")
    Call<RfDeleteFeed> deleteFeedList(@Header("Authorization") String header, @Field("FeedId") String feedId);

    /**
     * Removes only the image of a post; the reply has the same shape as deleting an answer.
     */
    @FormUrlEncoded
    @POST("api/Feed/DeleteFeedImage")
    Call<RfDeleteComment> deleteFeedImage(@Header("Authorization") String header, @Field("FeedId") String feedId);

    /**
     * Feed counterpart of LikeDisLikeVideo with the same LikeType and IsLike fields.
     */
    @FormUrlEncoded
    @POST("api/Feed/LikeDisLike")
    Call<LikedisLike> LikeDisLike(@Header("Authorization") String header, @Field("FeedId") String feedId,
                                  @Field("LikeType") String likeType, @Field("IsLike") boolean isLike);

    /**
     * The reply carries the count under the capitalised "FeedViewCount" key.
     */
    @FormUrlEncoded
    @POST("api/Feed/FeedViewCount")
    Call<RfViewCount> rfViewCount(@Header("Authorization") String header, @Field("FeedId") String feedId);

    /**
     * The body is JSON built by the caller (FeedId, ReportDesciption, ReportType); the reply is
     * read as raw text.
     */
    @POST("api/Feed/ReportFeed")
    Call<ResponseBody> reportFeed(@Header("Authorization") String header, @Body RequestBody report);

    /**
     * The page index is sent as text.
     */
    @GET("api/Feed/GetCommentList")
    Call<RfGetComment> getCommentLsit(@Header("Authorization") String header, @Query("FeedId") String feedId,
                                      @Query("PageIndex") String pageIndex);

    /**
     * Adds an answer, or edits one when feedCommentId is not the all-zero id. Parts: optional
     * "feedImage" file, answer text, feed id, answer id.
     */
    @Multipart
    @POST("api/Feed/AddComment")
    Call<RfComment> addComment(@Header("Authorization") String header, @Part MultipartBody.Part image,
                               @Part("Answer") RequestBody answer, @Part("FeedId") RequestBody feedId,
                               @Part("FeedCommentId") RequestBody feedCommentId);

    /**
     * Deletes the whole answer; deleteFeedCommentImage removes only its image.
     */
    @FormUrlEncoded
    @POST("api/Feed/DeleteComment")
    Call<RfDeleteComment> deleteCommentList(@Header("Authorization") String header, @Field("FeedCommentId") String feedCommentId);

    /**
     * Same id field as deleteCommentList.
     */
    @FormUrlEncoded
    @POST("api/Feed/DeleteFeedCommentImage")
    Call<RfDeleteComment> deleteFeedCommentImage(@Header("Authorization") String header,
                                                 @Field("FeedCommentId") String feedCommentId);

    /**
     * Multipart text parts. The asked, answered and shared lists come back together under "data".
     */
    @Multipart
    @POST("api/Feed/GetCommunityStats")
    Call<RfCommunityStats> getCommunityStatsList(@Header("Authorization") String header, @Part("BoardId") RequestBody boardId,
                                                 @Part("MediumId") RequestBody mediumId, @Part("ClassId") RequestBody classId,
                                                 @Part("PageIndex") RequestBody pageIndex);

    /* ---------- payment and orders ---------- */

    @GET("api/Payment/GetCouponList")
    Call<CouponListResponse> rfGetPaymentCouponlist(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                                    @Query("MediumID") String mediumId, @Query("ClassID") String classId);

    /**
     * TotalPrice is sent as the caller's text, unchanged.
     */
    @FormUrlEncoded
    @POST("api/Payment/VerifyCoupon")
    Call<VerifyCouponResponse> rfVerifyCouponList(@Header("Authorization") String header, @Field("CouponCode") String couponCode,
                                                  @Field("CouponType") String couponType, @Field("TotalPrice") String totalPrice);

    /**
     * JSON body built from InitializePaymentRequest.
     */
    @POST("api/Payment/InitializePayment")
    Call<InitializePaymentResponse> rfInitializePayment(@Header("Authorization") String header,
                                                        @Body InitializePaymentRequest request);

    /**
     * Form post with the order id only.
     */
    @FormUrlEncoded
    @POST("api/Payment/SendInvoice")
    Call<SendInvoiceResponse> rfSendInvoice(@Header("Authorization") String header, @Field("OrderID") String orderId);

    /**
     * PageIndex is an int here; Retrofit sends its decimal text.
     */
    @GET("api/Payment/GetOrderList")
    Call<OrderListResponse> getOrderList(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                         @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                         @Query("PageIndex") int pageIndex);

    /**
     * One order, looked up by its id.
     */
    @GET("api/Payment/GetOrderDetail")
    Call<SingleOrderDetailResponse> rfOrderDetail(@Header("Authorization") String header, @Query("OrderID") String orderId);

    /* ---------- assignments ---------- */

    /**
     * Assignments of the user's board, medium and class; FromDate/ToDate ("yyyy-MM-dd", ToDate
     * excluded) narrow the list to the assignments dated in that range, empty values give all.
     */
    @GET("api/Assignment/GetMyAssignmentList")
    Call<RfMyAssignMent> getMyAssignmentList(@Header("Authorization") String header, @Query("BoardID") String boardId,
                                             @Query("MediumID") String mediumId, @Query("ClassID") String classId,
                                             @Query("FromDate") String fromDate, @Query("ToDate") String toDate);

    /**
     * Takes the same mapping id that uploadAssignmentFiles sends as a part.
     */
    @GET("api/Assignment/GetAssignmentSummary")
    Call<ResponseGetAssignmentSummaryModel> getAssignmentSummary(@Header("Authorization") String header,
                                                                 @Query("EAExamAssignStudentMappingID") String mappingId);

    /**
     * Uploads the student's answer files (images and PDFs, one part "files" each); the reply is the
     * summary with the files now stored.
     */
    @Multipart
    @POST("api/Assignment/UploadAssignmentFiles")
    Call<ResponseGetAssignmentSummaryModel> uploadAssignmentFiles(@Header("Authorization") String header,
                                                                  @Part("EAExamAssignStudentMappingID") RequestBody mappingId,
                                                                  @Part List<MultipartBody.Part> files);
}
