/*
 * Declares the Retrofit contract for the app's backend. Each abstract method describes one HTTP
 * request: its verb, a fixed relative path or a caller-supplied address, query parameters, form
 * fields, a JSON body and headers. The response body of each request is decoded into the declared
 * model type. Retrofit builds the implementation at runtime from the annotations, so callers get
 * an instance from a configured Retrofit object and then run each returned Call once. Several
 * paths are declared more than once with different parameters or result types, so each of those
 * variants has to be kept in step with the server on its own.
 */
package api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.CommoditiesResponseModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.ContactS3GenerationResponse;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CurrenciesResponseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.DoubtCommentResponseModel;
import com.tornevo.core.model.DoubtExamResponseModel;
import com.tornevo.core.model.DoubtListResponseModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.FAQResponseModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FeaturedStocksResponseModel;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.model.FirebaseModelResponce;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.FolderCourseContentsResponseModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.InsertOrderOnPaymentFailureModel;
import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveTestModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.model.MpdDrmLinksResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.model.MyPurchaseResponse;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.model.NewBlogsResponseModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.NoteCategoryResponseModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.model.OmrUserRankModel;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PopUpResponseModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.PreviousLiveVideoResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.PurchaseInvoiceResponse;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.QualityResponseModel;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.QuizExamsResponse;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.SearchSharesResponseModel;
import com.tornevo.core.model.SelectedSubjectiveTest;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.ShareDetailResponseModel;
import com.tornevo.core.model.ShortsResponseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StockTrackerResponseModel;
import com.tornevo.core.model.StoreSearchResponseModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.SubscriptionPaymentResponseModel;
import com.tornevo.core.model.TeacherCourseResponseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.model.TelegramShareResponse;
import com.tornevo.core.model.TestAnalysisModel;
import com.tornevo.core.model.TestAnalysisUrlModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPassSubscriptionResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.model.TopGainersResponseModel;
import com.tornevo.core.model.TopLoosersResponseModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.TrendingNewsResponseModel;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.model.UserSessionModel;
import com.tornevo.core.model.VideoCompletionResponse;
import com.tornevo.core.model.VideoDetailsResponseModel;
import com.tornevo.core.model.VideoDoubtUserResponseModel;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.model.YoutubeSubsciptionData;
import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.model.createTest.CTGenerateQuesRequestModel;
import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;
import com.tornevo.core.model.createTest.CTSectionResponseModel;
import com.tornevo.core.model.createTest.CTSeriesResponseModel;
import com.tornevo.core.model.liveVideoDetailsModel.LiveVideoDetailsResponseModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Retrofit generates the implementation from these annotations, and no method has a body. A
 * returned Call can be run only once, either synchronously with execute() or asynchronously with
 * enqueue(); to retry, use clone().
 */
public interface ApiService {
    /**
     * The token goes out as the X-Recaptcha-Token header, and a null token makes Retrofit leave
     * the header off rather than send it empty. Each map entry becomes a query parameter, and a
     * null map, key or value makes Retrofit throw IllegalArgumentException while building the
     * request.
     */
    @GET("get/fetchVideoDetailsById")
    Call<VideoDetailsResponseModel> getVideoDetails(@QueryMap Map<String, String> params, @Header("X-Recaptcha-Token") String token);

    @GET
    Call<FeedResponseModel> getFeedByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * testTitleId is a boxed Integer, so a null id drops testtitleid from the URL instead of
     * failing. getTestTerms sends the same parameter to a fixed path.
     */
    @GET
    Call<TestTermsResponse> getTestTermsByUrl(@Url String url, @Query("testtitleid") Integer testTitleId);

    /**
     * Filters arrive as a whole map, so the parameter names for this request are chosen by whoever
     * fills the map, not by this declaration.
     */
    @GET("get/get_sub_folder_courses")
    Call<CourseResponseModel> getSubFolderCourses(@QueryMap Map<String, String> params);

    @GET("get/studymaterialbytype")
    Call<MaterialResponse> getStudyMaterialByType(@QueryMap Map<String, String> params);

    /**
     * The address comes from the caller, and the map supplies the query. The fixed-path coupon
     * lookup, getDiscountCoupon, returns the same DiscountResponseModel but names each of its
     * parameters.
     */
    @GET
    Call<DiscountResponseModel> getDiscountByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * start is a String, so null omits the parameter altogether. Methods that take an int start,
     * such as getAudioClasses, always send it, with 0 sent as "0".
     */
    @GET("get/shorts")
    Call<ShortsResponseModel> getShorts(@Query("start") String start);

    @GET("get/product_by_id")
    Call<ProductByIdResponse> getProductById(@Query("product_id") String productId);

    /**
     * The JsonObject is written as the request body by the converter registered on the Retrofit
     * instance. Nothing here checks its keys, so the caller must build exactly the JSON the server
     * reads. A null body makes Retrofit throw.
     */
    @POST("post/livedoubtcancelled_post")
    Call<CustomResponse> postLiveDoubtCancelled(@Body JsonObject body);

    /**
     * The form is sent as application/x-www-form-urlencoded. purchaseId is a primitive int and is
     * always included. Any String field passed as null is left out of the form, so optional parts
     * such as landmark or care_of can be null.
     */
    @FormUrlEncoded
    @POST("post/submit_order")
    Call<SubmitOrderResponse> submitOrder(
            @Field("purchase_id") int purchaseId,
            @Field("user_id") String userId,
            @Field("product_id") String productId,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("city") String city,
            @Field("landmark") String landmark,
            @Field("state") String state,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("care_of") String careOf,
            @Field("post_office") String postOffice
    );

    @GET("get/coursecategories")
    Call<CourseCategoriesModel> getCourseCategories();

    /**
     * userId is a boxed Integer, so passing null sends the request with no userid parameter.
     */
    @GET("get/get_user_dt")
    Call<GeneralResponse> getUserDetails(@Query("userid") Integer userId);

    /**
     * The request model is serialized as the JSON body. reattemptTestByUrl sends the same body
     * type to an address the caller chooses.
     */
    @POST("Test_Series/reattempt_test")
    Call<StatusResponseModel> reattemptTest(@Body ReattemptTestModel request);

    @FormUrlEncoded
    @POST("post/create_transaction")
    Call<BharatXResponseModel> createTransaction(
            @Field("amount") Long amount,
            @Field("email") String email,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("item_type") int itemType,
            @Field("item_id") int itemId,
            @Field("teacher_id") String userId,
            @Field("coupon_code") String discountCode,
            @Field("client") String client
    );

    /**
     * The request model goes in the JSON body, but the encryptionDetails entries travel as query
     * parameters in the URL. The result type is shared with the other attempt calls in this
     * interface, so changing TestAttemptServerResponseModel affects all of them.
     */
    @POST("Test_Series/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestAttempt(
            @Body UpdateTestAttemptRequestModel requestModel,
            @QueryMap Map<String, String> encryptionDetails);

    /**
     * start is a primitive int and is always present. A null teacher id just omits
     * bharatstudy_teacher_id, so the same method can serve requests with or without that filter.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUrl(@Url String url, @Query("start") int start, @Query("bharatstudy_teacher_id") String bharatStudyTeacherId);
    /**
     * The argument named parentFolderId is sent under the query name current_folder_id.
     * getFolderLevelCourses instead uses parent_id against a different path.
     */
    @GET("get/parent_folder_courses")
    Call<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@Query("current_folder_id") String parentFolderId);
    @GET("get/course_contents_by_live_status")
    Call<LiveUpcomingResponse> getCourseContentsByLiveStatus(@QueryMap Map<String, String> params);

    /**
     * All three parameters are Strings, so any of them may be null and is then simply missing from
     * the URL.
     */
    @GET("get/quiztitlesbycourse")
    Call<QuizTitlesResponseModel> getQuizTitlesByCourse(
            @Query("courseid") String courseId,
            @Query("userid") String userId,
            @Query("folder_wise_course") String folderWiseCourse);

    @GET("get/youtubeclassstudyapi")
    Call<YoutubeClassStudyResponse> getYoutubeClassStudy(@QueryMap Map<String, String> params);

    @GET("get/getteacherbycourse")
    Call<TeacherCourseResponseModel> getTeacherByCourse(@QueryMap Map<String, String> params);

    /**
     * The caller picks the address, so this can reach a path other than the fixed one used by
     * getAllSubjectsLiveCourse, which returns the same MyCourseStudyResponse.
     */
    @GET
    Call<MyCourseStudyResponse> getMyCourseStudyByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * This takes no arguments, so the request carries nothing from the caller apart from whatever
     * headers the HTTP client adds for every call.
     */
    @GET("get/generateZoomSDKToken")
    Call<CustomResponse> generateZoomSdkToken();

    /**
     * This form has a single field. If image_url is null, Retrofit leaves it out and the form body
     * goes out empty.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_ask")
    Call<InstantDoubtsResponse> postDoubtnutAsk(@Field("image_url") String image_url);

    @GET("get/zoomcategory_courselist")
    Call<OfflineCenterCourseResponse> getZoomCategoryCourses(@Query("zoomcategory") String zoomcategory);

    @GET("get/linked_course_list")
    Call<CourseResponseModel> getLinkedCourseList(@Query("start") String start);

    @GET("doubt/get_doubt_exams")
    Call<DoubtExamResponseModel> getDoubtExams(@Query("start") String start);

    /**
     * start is an int here, so it is always sent, unlike the String start used by many
     * neighbouring list calls.
     */
    @GET("get/audio_class")
    Call<AudioResponseModel> getAudioClasses(@Query("start") int start);

    /**
     * This map is typed HashMap<String, Object>, and Retrofit turns each value into query text
     * with toString(). Numbers and booleans can therefore be put in directly, but a null value
     * still throws.
     */
    @GET
    Call<AttemptTestModel> getAttemptStatusByUrl(@Url String url, @QueryMap HashMap<String, Object> params);

    /**
     * This sends a single JSON body, presumably holding several entries at once.
     * updateVideoViewsWatchTime instead posts one record as form fields to a sibling path.
     */
    @POST("post/bulk_update_video_views_watch_time")
    Call<CustomResponse> bulkUpdateVideoWatchTime(@Body JsonObject requestBody);

    /**
     * get/course_by_id is also declared as getCourseByIdParam, which takes a single id and decodes
     * into CourseResponseModel. The two must be changed separately, because each binds its own
     * parameters and result type.
     */
    @GET("get/course_by_id")
    Call<SliderCourseResponse> getCourseById(@QueryMap Map<String, String> params);

    /**
     * This resolves against a caller-chosen address. getTestTitleById sends the same kind of map
     * to a fixed path and returns the same model.
     */
    @GET
    Call<TestTitleByIdResponseModel> getTestTitleByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/appsettings")
    Call<TilesResponse> getAppSettings();

    /**
     * This is the caller-addressed twin of getLiveUpcomingCourseClasses.
     * getUpcomingLiveCoursesByUrl has an identical signature and shares LiveUpcomingResponse with
     * getCourseContentsByLiveStatus.
     */
    @GET
    Call<LiveUpcomingResponse> getLiveUpcomingByUrl(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Both parameters are primitive ints and are always sent, so there is no way through this
     * method to leave out category.
     */
    @GET("get/job_notifications")
    Call<JobNotificationResponse> getJobNotifications(
            @Query("start") int start,
            @Query("category") int category
    );

    /**
     * These three values are posted as form fields, not query parameters. changeSecurity covers a
     * password change that uses the current password instead of an OTP.
     */
    @FormUrlEncoded
    @POST("post/changepasswordwithotpv3")
    Call<UpdateNameResponse> changePasswordWithOtp(
            @Field("useremail") String useremail,
            @Field("newpassword") String newpassword,
            @Field("otp") String otp
    );

    @Headers("authorize: false")
    @GET
    Call<TestOmrModel> getTestOmrByUrl(@Url String url);

    @GET("get/live_upcoming_free_course_classv2")
    Call<YoutubeLiveAndUpcomingResponseModel> getLiveFreeCourseClasses(@QueryMap Map<String, String> params);

    /**
     * This is a caller-addressed counterpart of getHlsQualities: both send media_id and decode
     * into CustomResponse.
     */
    @GET
    Call<CustomResponse> getMediaByUrl(@Url String url, @Query("media_id") String mediaId);

    @GET("get/examslist")
    Call<YoutubeClassExamListResponse> getExamsList();

    @GET("get/currentaffairs")
    Call<CaResponse> getCurrentAffairs(
            @Query("start") String start
    );

    /**
     * The address comes from the caller, and video_id is the only query parameter.
     * getLiveVideoQualities sends the same parameter to a fixed path and returns the same model.
     */
    @GET
    Call<QualityResponseModel> getVideoQualitiesByUrl(
            @Url String url,
            @Query("video_id") String videoId
    );

    /**
     * The body is free-form JSON. Its sibling calls postLiveDoubtCancelled and liveDoubtTimerEnd
     * post JsonObject bodies to neighbouring paths and also return CustomResponse.
     */
    @POST("post/livedoubt_post")
    Call<CustomResponse> postLiveDoubt(@Body JsonObject requestBody);

    /**
     * Both parameters are Strings and are omitted when null. getRecordedUpcomingByUrl sends the
     * same pair to an address chosen by the caller.
     */
    @GET("get/recorded_upcoming_course_classv2")
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingCourseClasses(
            @Query("start") String start,
            @Query("courseid") String courseId
    );

    @GET("Test_Series/get_test_analysis_url")
    Call<TestAnalysisUrlModel> getTestAnalysisUrl(@QueryMap Map<String, String> params);

    /**
     * This is the fixed-path form of getTestTermsByUrl and takes the same boxed Integer id, so
     * null removes the parameter.
     */
    @GET("get/get_test_termsv2")
    Call<TestTermsResponse> getTestTerms(@Query("testtitleid") Integer testTitleId);

    /**
     * get/mycoursev2 is also declared as getMyCourses, which sends only userid. Here exam_id is a
     * primitive int, so it is always included.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourseV2(@Query("userid") String userId, @Query("exam_id") int examId);

    /**
     * quiz_id, marks and max_marks are ints and always sent. Only user_id can be left out, by
     * passing null.
     */
    @GET("get/get_quiz_rank")
    Call<RankResponse> getQuizRank(
            @Query("quiz_id") int quizId,
            @Query("user_id") String userId,
            @Query("marks") int marks,
            @Query("max_marks") int maxMarks
    );

    /**
     * This posts the same five names that canViewVideo sends as query parameters, but here they
     * travel in a form body, and the result is decoded as PostWatchVideoResponse.
     */
    @FormUrlEncoded
    @POST("post/watch_videov2")
    Call<PostWatchVideoResponse> watchVideo(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("live_course_id") String liveCourseId,
            @Field("ytFlag") String ytFlag,
            @Field("folder_wise_course") String folderWiseCourse
    );

    @GET("get/notes2_unique_categories")
    Call<PDFNotesDynamicResponseModel> getNotesUniqueCategories();

    @FormUrlEncoded
    @POST("post/userSignup")
    Call<SignUpResponse> userSignup(@FieldMap Map<String, String> params);

    /**
     * useremail goes in the query string. On a success, the caller typically follows with
     * changePasswordWithOtp, which posts the same address with the OTP and new password.
     */
    @GET("get/checkemailforresetpassword")
    Call<UpdateNameResponse> checkEmailForResetPassword(@Query("useremail") String useremail);

    @GET("get/course_multiple_categories")
    Call<CourseCategoriesModel> getCourseMultipleCategories();

    @GET("get/live_classv2")
    Call<NavigationLiveClassModel> getLiveClasses(@Query("start") int start);

    @GET("get/pdfsection")
    Call<MaterialResponse> getPdfSection(@QueryMap Map<String, String> params);

    /**
     * The address is caller-supplied, and client_api_url is passed as an ordinary query value,
     * URL-encoded by Retrofit.
     */
    @GET
    Call<TestPassSubscriptionResponseModel> getTestPassSubscriptionByUrl(
            @Url String url,
            @Query("client_api_url") String clientApiUrl
    );

    @GET("get/get_all_purchases")
    Call<MyPurchaseResponse> getAllPurchases(@Query("userid") String userId);

    /**
     * Both parameters are Strings, so a null doubt_id yields a request with only start.
     */
    @GET("doubt/get_doubt_comments")
    Call<DoubtCommentResponseModel> getDoubtComments(
            @Query("start") String start,
            @Query("doubt_id") String doubtId
    );

    /**
     * userId is a primitive int here, unlike the String userid used by most calls, so the caller
     * converts before calling.
     */
    @GET("get/studypass_slider")
    Call<SliderResponse> getStudyPassSlider(
            @Query("start") String start,
            @Query("userid") int userId
    );

    @POST("post/createOrderForCart")
    Call<CreateOrderForCartResponseModel> createOrderForCart(@Body JsonObject requestBody);

    @PUT
    Call<InsertOrderOnPaymentFailureModel> getOrderOnPaymentFailure(@Url String url);

    /**
     * The JsonObject becomes the body as given. disconnectYoutube posts a form with userid to a
     * neighbouring path instead.
     */
    @POST("ytsubscription/cancel-subscription")
    Call<CustomResponse> cancelSubscription(@Body JsonObject requestBody);

    /**
     * Only query parameters are sent, taken from the map. endTestAttempt combines a map of the
     * same kind with a JSON body.
     */
    @GET("Test_Series/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getTestAttemptWithUrls(@QueryMap Map<String, String> encryptionDetails);

    @GET("get/popupslider")
    Call<PopUpResponseModel> getPopUpSlider(@Query("start") int start, @Query("userid") String userId);

    /**
     * itemid and itemtype are primitive ints and always sent. The remaining fields are Strings,
     * and any null one is dropped from the form.
     */
    @FormUrlEncoded
    @POST("post/createOrderForStudyPass")
    Call<RazorPayOrderModel> createOrderForStudyPass(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * The JSON body is passed straight through, and the decoded CustomResponse is the only result
     * the caller sees.
     */
    @POST("livedoubts/generateVoiceCallToken")
    Call<CustomResponse> generateVoiceCallToken(@Body JsonObject request);

    /**
     * The form has ten String fields. Those left null, such as image_url or audio for a text-only
     * doubt, are omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt")
    Call<CustomResponse> addDoubt(
            @Field("doubt") String doubt,
            @Field("exam_id") String examId,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("course_id") String courseId,
            @Field("teacher_id") String teacherId,
            @Field("image_url") String imageUrl,
            @Field("teacher_name") String teacherName,
            @Field("audio") String audio,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * rating is a primitive int, so it is always sent, including 0.
     */
    @FormUrlEncoded
    @POST("post/insert_testimonial")
    Call<CustomResponse> insertTestimonial(
            @Field("user_id") String userId,
            @Field("rating") int rating,
            @Field("testimonial") String testimonial
    );

    /**
     * This targets the base URL's search path. Because pageToken is a String, passing null drops
     * it, which requests the first page; maxResults is always sent.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutube(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("pageToken") String pageToken,
            @Query("maxResults") int maxResults
    );

    /**
     * Both ids are Strings. toggleMarkAsComplete returns the same VideoCompletionResponse after
     * posting a JSON body.
     */
    @GET("get/getVideoCompletion")
    Call<VideoCompletionResponse> getVideoCompletion(
            @Query("item_id") String itemId,
            @Query("item_type") String itemType
    );

    @GET("get/gdcoursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getGdCourseSubcategoriesByExam(@Query("exam") String examId);

    /**
     * The argument appCategoryId is sent under the field name app_category.
     */
    @FormUrlEncoded
    @POST("post/update_user_app_category")
    Call<AppCategoryPostResponseModel> updateUserAppCategory(
            @Field("userid") String userId,
            @Field("app_category") String appCategoryId
    );

    @GET("ytsubscription/get-yt-membership-details")
    Call<YoutubeSubsciptionData> getYoutubeMembershipDetails();

    /**
     * The qrCode argument is sent under the field name code.
     */
    @FormUrlEncoded
    @POST("post/qr_code_validation")
    Call<StatusResponseModel> validateQrCode(
            @Field("user_id") String userId,
            @Field("code") String qrCode
    );

    /**
     * This is the caller-addressed twin of getMpdDrmLinks, with the same map-based query and
     * result type.
     */
    @GET
    Call<MpdDrmLinksResponse> getMpdDrmLinksByUrl(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @GET("get/test_title_by_id")
    Call<TestTitleByIdResponseModel> getTestTitleById(@QueryMap Map<String, String> params);

    @GET("get/get_stock_companies")
    Call<StockTrackerResponseModel> getStockCompanies(@QueryMap Map<String, String> params);

    @GET("get/getallproductsubcatbycat")
    Call<SubCategoryResponseModel> getProductSubcatByCategory(@Query("category") String categoryId);

    @GET("get/courselistsubscription")
    Call<CourseResponseModel> getCourseListSubscription(@Query("folder_wise_course") String folderWiseCourse);

    @GET("get/userhelp")
    Call<UserHelpResponseModel> getUserHelp(
            @Query("start") int start,
            @Query("user_id") int userId
    );

    @GET("get/upcomingcourse_class_by_courseidv2")
    Call<LiveMyCourseResponse> getUpcomingCourseClassById(@QueryMap Map<String, String> params);

    @GET("get/zoomcategory")
    Call<OfflineCentersResponse> getZoomCategories();

    /**
     * The address is the caller's, and the model becomes the JSON body.
     * generateTencentPresignedUrl posts the same model type to a fixed path and returns the same
     * response type.
     */
    @POST
    Call<S3GenerationResponce> postS3Generation(
            @Url String url,
            @Body S3GenerationModel request
    );

    /**
     * The verb comes from the annotation, not the path, so this is a POST with a JSON body even
     * though the path starts with get/.
     */
    @POST("get/eligible_items")
    Call<SearchResponseModel> getEligibleItems(@Body EligibilityCalculatorModel requestModel);

    @GET("get/teacherlistv2")
    Call<StudyPassResponse> getTeacherListV2(@Query("start") String start);

    /**
     * The result is decoded as a generic JsonObject, so the caller reads fields by name. The
     * static header authorize: false is attached to every request made through this method.
     */
    @Headers("authorize: false")
    @GET
    Call<JsonObject> getJsonByUrl(@Url String url);

    /**
     * This matches getVideoDetails except that the caller chooses the address. A null token still
     * drops the X-Recaptcha-Token header.
     */
    @GET
    Call<VideoDetailsResponseModel> getVideoDetailsWithCaptcha(
            @Url String url,
            @QueryMap Map<String, String> params,
            @Header("X-Recaptcha-Token") String token
    );

    @GET("/fss/generate-phone-book-presigned-url")
    Call<ContactS3GenerationResponse> getPhoneBookPresignedUrl();

    @GET("get/youtubeclasstopicapi")
    Call<AllTopicYoutubeResponse> getYoutubeClassTopics(@QueryMap Map<String, String> params);

    @GET("get/blogsv2")
    Call<NewBlogsResponseModel> getBlogs(@Query("start") String start);

    /**
     * Both ids go in the form body. postDoubtnutAsk and postDoubtnutUpdateViews post form fields
     * to sibling paths.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_view_answer")
    Call<InstantDoubtsAnswerResponse> postDoubtnutViewAnswer(
            @Field("parent_id") String parentId,
            @Field("question_id") String questionId
    );

    @FormUrlEncoded
    @POST("doubt/remove_doubt_comment")
    Call<CustomResponse> removeDoubtComment(@Field("comment_id") String commentId);

    /**
     * These five query names match the form fields of watchVideo, so a caller can check access and
     * then record the view using the same values.
     */
    @GET("get/canviewvideo")
    Call<VideoRestrictionResponseModel> canViewVideo(
            @Query("user_id") String userId,
            @Query("course_id") String courseId,
            @Query("live_course_id") String liveCourseId,
            @Query("ytFlag") String ytFlag,
            @Query("folder_wise_course") String folderWiseCourse
    );

    @GET("get/courselistnewv2")
    Call<FolderCourseResponseModel> getFolderCoursesNew(
            @Query("start") String start,
            @Query("exam_id") String examId
    );

    /**
     * start is an int and always sent, while the three String ids drop out when null.
     * getTestSeriesByCourseId sends the same four names to a fixed path.
     */
    @GET
    Call<CourseTestSeriesResponseModel> getCourseTestSeriesByUrl(
            @Url String url,
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * The body is a raw JsonObject. reattemptTest posts a typed ReattemptTestModel to a different
     * path.
     */
    @POST("test_omr/reattempt_test")
    Call<CustomResponse> reattemptOmrTest(@Body JsonObject request);

    @GET("get/test_subjective_by_id")
    Call<SelectedSubjectiveTest> getTestSubjectiveById(@Query("id") String id);

    @GET("get/freeclassmaterialexamslist")
    Call<YoutubeClassExamListResponse> getFreeClassMaterialExams();

    /**
     * The argument macAddress is sent under the field name mydeviceid, and deviceToken under
     * devicetoken.
     */
    @FormUrlEncoded
    @POST("post/userLogin")
    Call<SignInResponse> userLogin(
            @Field("email") String email,
            @Field("password") String password,
            @Field("devicetoken") String deviceToken,
            @Field("mydeviceid") String macAddress
    );

    @GET("get/getposts")
    Call<FeedResponseModel> getPosts(@QueryMap Map<String, String> params);

    /**
     * getRecordsByUrl and getRecordedClassesByUrl have the same shape and result type, so any of
     * the three can reach a given address.
     */
    @GET
    Call<AllRecordResponse> getAllRecordsByUrl(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @GET("get/zoomclasses")
    Call<ZoomResponseModel> getZoomClasses(@Query("start") int start);

    @GET("get/quizuniqueexams")
    Call<QuizExamsResponse> getQuizUniqueExams();

    @GET("get/folder_contentsv2")
    Call<AllRecordResponse> getFolderContents(@QueryMap Map<String, String> params);

    @GET("get/teacherlist")
    Call<InstructorResponseModel> getTeachers(@Query("start") String start);

    /**
     * The purchase id is sent as the purchaseId query parameter.
     */
    @GET("purchases/generate-invoice-url")
    Call<PurchaseInvoiceResponse> generatePurchaseInvoiceUrl(@Query("purchaseId") String purchaseId);

    /**
     * get/courselist is declared four times: with an int exam_id here, with an endpoint string in
     * getPaidCourseList, with a map in getFilteredCourseList, and with no parameters in
     * getAllCourses. Each variant must match the response model it names.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getCourseList(@Query("exam_id") int examId);


    /**
     * All three values are Strings and are dropped when null. The response is the generic
     * CustomResponse.
     */
    @FormUrlEncoded
    @POST("post/update_like_count")
    Call<CustomResponse> updateLikeCount(
            @Field("user_id") String userId,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType
    );

    /**
     * This POST has no parameters, so Retrofit sends an empty body, and the server must identify
     * the user by other means, such as headers the client adds.
     */
    @POST("post/disableUserAccount")
    Call<CustomResponse> disableUserAccount();

    /**
     * Four String query values follow the caller's address. Any that is null is left out, so an
     * empty search can be made by passing null for search.
     */
    @GET
    Call<TestSeriesResponseModel> searchTestSeriesByUrl(
            @Url String url,
            @Query("client_api_url") String clientApiUrl,
            @Query("start") String start,
            @Query("exam_id") String examId,
            @Query("search") String search
    );

    /**
     * start is the only parameter and is always sent as an int.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesPageByUrl(@Url String url, @Query("start") int start);


    @GET("get/examspecialv2")
    Call<EPSpecialResponse> getExamSpecial(@Query("start") String start);

    @GET
    Call<AllTopicResponse> getAllTopicsByUrl(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * searchStore and search post the same SearchRequestModel to the same path but decode the
     * reply into different models, so each caller chooses the method that fits the screen it
     * fills.
     */
    @POST("get/search")
    Call<StoreSearchResponseModel> searchStore(@Body SearchRequestModel request);

    @POST("get/search")
    Call<SearchResponseModel> search(@Body SearchRequestModel request);

    @GET("get/getallproductcategory")
    Call<CategorizedBookResponseModel> getCategorizedBooks();

    /**
     * The body is a free-form JsonObject, and the reply is parsed as CustomResponse.
     */
    @POST("post/demo_leads")
    Call<CustomResponse> postDemoLeads(@Body JsonObject request);

    @GET("get/get_client_firebase_details")
    Call<FirebaseModelResponce> getFirebaseDetails(@QueryMap Map<String, String> params);

    @GET("get/get_currency_conversion")
    Call<CurrencyConversionResponseModel> getCurrencyConversion();

    /**
     * post/add_free_purchase is also declared as addFreePurchaseWithAddress, which adds an
     * address_id field. A null pricingPlanId or couponCode is left out of the form.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId
    );

    @GET("get/gdcourse_by_teacher_id")
    Call<GoogleDriveCourseListResponse> getGdCourseByTeacher(@Query("teacher_id") String teacherId);

    /**
     * start is always sent, and category is omitted when null.
     */
    @GET("get/notes_list")
    Call<MaterialResponse> getNotesList(@Query("start") int start, @Query("category") String category);

    /**
     * This starts an OMR test with a JSON body. reattemptOmrTest and endTestOmrAttempt post
     * JsonObject bodies to sibling test_omr paths.
     */
    @POST("test_omr/start_test")
    Call<CustomResponse> startOmrTest(@Body JsonObject request);

    @GET("get/livedoubt_topic_by_exam_sub")
    Call<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopicsByExamSub(@Query("subject_id") String subjectId);

    /**
     * This is the courselist path again, with a single endpoint query value and a different
     * response model, TeacherPaidCourseResponseModel.
     */
    @GET("get/courselist")
    Call<TeacherPaidCourseResponseModel> getPaidCourseList(@Query("endpoint") String endpoint);

    /**
     * sendOtpV2 takes identical parameters and result type against the sendotpv2 path.
     */
    @GET("get/sendotp")
    Call<StatusResponseModel> sendOtp(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    /**
     * All three values are Strings; engage_time and video_time go out exactly as the caller
     * formats them.
     */
    @FormUrlEncoded
    @POST("post/doubtnut_update_views")
    Call<InstantDoubtsUpdateViewResponseModel> postDoubtnutUpdateViews(
            @Field("view_id") String viewId,
            @Field("engage_time") String engageTime,
            @Field("video_time") String videoTime
    );

    /**
     * This sends the same body as reattemptTest, but to the caller's URL. A null URL makes
     * Retrofit throw NullPointerException.
     */
    @POST
    Call<StatusResponseModel> reattemptTestByUrl(
            @Url String url,
            @Body ReattemptTestModel reattemptRequest
    );

    @GET("get/get_top_subjective_test_scorers")
    Call<TopScorersResponseModel> getTopSubjectiveScorers(@Query("test_id") String testId);


    @POST("get/live_video_details")
    Call<LiveVideoDetailsResponseModel> getLiveVideoDetails(@QueryMap Map<String, String> encryptionDetails);

    /**
     * userid is the only form field. If it is null, the form body is empty.
     */
    @FormUrlEncoded
    @POST("auth/getOneTimeToken")
    Call<CustomResponse> getOneTimeToken(@Field("userid") String userId);

    /**
     * Both the request and the reply are untyped JSON, so the keys are agreed entirely between the
     * caller and the server.
     */
    @POST("post/generate_key_session")
    Call<JsonObject> generateKeySession(@Body JsonObject request);

    @GET("get/test_series_free")
    Call<TestSeriesResponseModel> getTestSeriesFree(@Query("start") int start);

    /**
     * The argument is named marksPercentage, but it is sent under the query name marks, as a
     * String.
     */
    @GET("get/get_omr_test_rank")
    Call<OmrUserRankModel> getOmrTestRank(
            @Query("user_id") String userId,
            @Query("test_id") String testId,
            @Query("marks") String marksPercentage
    );

    /**
     * The caller supplies the whole address, and no other parameters are added.
     */
    @GET
    Call<StudyPassContentResponse> getStudyPassContent(@Url String url);

    /**
     * This path has no get/ prefix, like getCurrencies and the other paths written with hyphens.
     * All of them resolve directly under the base URL.
     */
    @GET("get-featured-stocks")
    Call<FeaturedStocksResponseModel> getFeaturedStocks();

    /**
     * test_title_id is a primitive int and always sent. getTestSectionByUrl takes a generic map
     * against a caller address instead.
     */
    @GET("Test_Series/test_section")
    Call<TestSectionResponseModel> getTestSection(@Query("test_title_id") int testTitleId);

    @POST("post/teacher_rating")
    Call<CustomResponse> postTeacherRating(@Body JsonObject requestBody);

    @GET("get/purchasedlivecourseclassbytypev2")
    Call<TimeTableResponse> getPurchasedLiveClasses(@QueryMap Map<String, String> params);

    @GET("get/get_top_omr_test_scorers")
    Call<TopScorersResponseModel> getTopOmrScorers(@Query("test_id") String testId);

    /**
     * This shares post/createorderv2 with createRazorPayOrderExtended, which sends a different set
     * of fields. itemid and itemtype are ints and always present. The currentPlan argument is sent
     * under pricing_plan_id.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createOrderV2(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String currentPlan,
            @Field("currency") String currency,
            @Field("bharatstudy_teacher_id") String bharatStudyTeacherId,
            @Field("is_testpass_selected") String isTestPassSelected,
            @Field("test_pass_mandatory") String testPassMandatory
    );

    @GET("get/testseries_subjects")
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjects(
            @Query("testseries_id") String testSeriesId
    );

    @GET("get-currencies")
    Call<CurrenciesResponseModel> getCurrencies();

    /**
     * This uses a HashMap<String, Object>, so its values are converted with toString().
     * getQuizRank and getTestRankV2 use fixed paths and also return RankResponse.
     */
    @GET
    Call<RankResponse> getRankByUrl(
            @Url String url,
            @QueryMap HashMap<String, Object> queryParams
    );

    /**
     * The reply must be a top-level JSON array, which is decoded into a List. authorize: false is
     * attached to the request.
     */
    @Headers("authorize: false")
    @GET
    Call<List<TestQuestionSolutionModel>> getTestQuestionSolutions(@Url String url);

    @GET("get/featuredcourselistnewv2")
    Call<FolderCourseResponseModel> getFeaturedCourses();

    @GET("get/folder_courses")
    Call<FolderLevelCourseResponseModel> getFolderLevelCourses(@Query("parent_id") String parentId);

    /**
     * start is a String and is omitted when null. updateApiQuota posts to the same youtube/ path
     * prefix.
     */
    @GET("youtube/get_random_apikeys")
    Call<YoutubeApiModel> getYoutubeApiKeys(@Query("start") String start);

    /**
     * This has a caller address plus three String query values. searchTestSeriesByUrl adds
     * client_api_url to the same set.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByExam(
            @Url String url,
            @Query("start") String start,
            @Query("exam_id") String examId,
            @Query("search") String search
    );

    @GET("get/coursesubcategories_by_exam")
    Call<CourseSubCategoryResponse> getCourseSubcategoriesByExam(@Query("exam") String examId);

    /**
     * The typed model becomes the JSON body. reportQuestionByUrl sends the same model to a caller
     * address, and reportQuizQuestion sends its own model type to a sibling path.
     */
    @POST("Test_Series/report_question")
    Call<StatusResponseModel> reportQuestion(@Body ReportQuestionRequestModel requestModel);

    @GET("get/freecourselist")
    Call<CourseResponseModel> getFreeCourses();

    @GET("Test_maker/get_test_series")
    Call<CTSeriesResponseModel> getCtSeries();

    /**
     * Only the address is passed, so any filter has to be part of the URL string itself.
     */
    @GET
    Call<CourseCategoriesModel> getCourseCategoriesByUrl(@Url String url);
    /**
     * userid is a primitive int and is always sent, while a null teacher id is dropped.
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesByUserTeacher(
            @Url String url,
            @Query("userid") int userId,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    @GET("get/get_user_liked_items")
    Call<UserLikedCourses> getLikedItems(@Query("user_id") String userId);

    @GET("get/exam_notes")
    Call<CaResponse> getExamNotes(@Query("start") String start);

    /**
     * Fields come from a HashMap, so every entry is posted, and a null value throws. updateProfile
     * posts the same kind of map to the older path.
     */
    @FormUrlEncoded
    @POST("post/update_profilev3")
    Call<StatusResponseModel> updateProfileV3(@FieldMap HashMap<String, String> params);

    /**
     * The top-level JSON array is decoded into a List of QuestionResponseModel, and authorize:
     * false is attached to the request.
     */
    @Headers("authorize: false")
    @GET
    Call<List<QuestionResponseModel>> getQuestionsByUrl(@Url String url);

    @GET("get/getallproductbycatandsubcat")
    Call<NewBookResponseModel> getProductsByCatSubcat(
            @Query("category") String categoryId,
            @Query("subcategory") String subcategoryId
    );

    /**
     * The encryptionDetails entries go into the URL query while userid, quizid and answer go into
     * the form body. The answer is one String the caller has already encoded.
     */
    @FormUrlEncoded
    @POST("post/quizattempt")
    Call<QuizSolutionResponseModel> submitQuiz(
            @QueryMap Map<String, String> encryptionDetails,
            @Field("userid") String userId,
            @Field("quizid") String quizId,
            @Field("answer") String answer
    );

    @GET("get-all-shares")
    Call<SearchSharesResponseModel> getAllShares(@Query("search") String searchQuery);

    /**
     * This posts to the same path as createOrderV2 but sends is_extended and none of the upsell,
     * installment or currency fields. The server therefore receives a different form depending on
     * which method is called.
     */
    @FormUrlEncoded
    @POST("post/createorderv2")
    Call<RazorPayOrderModel> createRazorPayOrderExtended(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("is_extended") String isExtended,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("is_testpass_selected") String isTestPassSelected,
            @Field("test_pass_mandatory") String testPassMandatory
    );

    /**
     * start is an int, and the other three values are Strings that are omitted when null.
     */
    @GET("get/test_seriesbycourseid")
    Call<CourseTestSeriesResponseModel> getTestSeriesByCourseId(
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("courseid") String courseId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    @GET
    Call<LiveUpcomingResponse> getUpcomingLiveCoursesByUrl(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @GET("get/allconceptfrmlivecourseclass")
    Call<AllConceptsResponse> getAllConcepts(@QueryMap Map<String, String> params);

    /**
     * get/course_by_teacher_id is also declared as getTeacherPaidCourses, which decodes into
     * TeacherPaidCourseResponseModel. Each declaration needs to match the response it expects.
     */
    @GET("get/course_by_teacher_id")
    Call<CourseResponseModel> getCoursesByTeacherId(@Query("teacher_id") String teacherId);

    @GET("get/freecourselistnew")
    Call<CourseResponseModel> getFreeCoursesNew(@Query("start") String start);

    @GET("get/studymaterial_unique_categories")
    Call<StudyMaterialUniqueCategoryResponse> getStudyMaterialUniqueCategories();

    @GET("get/livecourseclassbycoursesubtopconceptapiv3")
    Call<AllRecordResponse> getLiveCourseClassBySubTopConcept(@QueryMap Map<String, String> params);

    /**
     * This takes a map of query parameters. checkSeriesTestAttempts queries a different path with
     * explicit test_id and user_id and also returns AttemptTestModel.
     */
    @GET("test_omr/check_test_attempts")
    Call<AttemptTestModel> checkOmrTestAttempts(@QueryMap Map<String, String> params);

    /**
     * This is the caller-addressed form of getTelegram, taking the same two query names and result
     * type.
     */
    @GET
    Call<TelegramResponse> getTelegramLinkByUrl(
            @Url String url,
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    @GET("get/get_live_test")
    Call<LiveTestModel> getLiveTest(@Query("start") int start);

    @GET
    Call<TestSeriesCategoriesResponse> getTestSeriesCategoriesByUrl(
            @Url String url,
            @Query("client_api_url") String clientApiUrl
    );

    /**
     * All three ids are Strings. A null video_id is left out of the URL.
     */
    @GET("get/get_video_timestamps")
    Call<ChapterDataResponseModel> getVideoTimestamps(
            @Query("item_id") String itemId,
            @Query("item_type") String itemType,
            @Query("video_id") String videoId
    );

    /**
     * start is an int and always sent. userid and uniqueexam are dropped when null.
     */
    @GET("get/quiztitles")
    Call<QuizTitlesResponseModel> getQuizTitles(
            @Query("start") int start,
            @Query("userid") String userId,
            @Query("uniqueexam") String uniqueExam
    );

    @GET("get/product_by_teacher_id")
    Call<ProductResponse> getProductsByTeacher(@Query("teacher_id") String teacherId);

    @FormUrlEncoded
    @POST("doubt/remove_doubt")
    Call<CustomResponse> removeDoubt(@Field("doubt_id") String doubtId);

    /**
     * The three password values are posted as form fields; whether the new and confirm values
     * match is not checked here.
     */
    @FormUrlEncoded
    @POST("post/changesecurity")
    Call<UpdateNameResponse> changeSecurity(
            @Field("userid") String userId,
            @Field("newpassword") String newPassword,
            @Field("currentpassword") String currentPassword,
            @Field("confirmpassword") String confirmPassword
    );

    /**
     * This is a generic HashMap query against a caller address. Values are converted with
     * toString(), so an Integer 12 is sent as "12".
     */
    @GET
    Call<TestSectionResponseModel> getTestSectionByUrl(
            @Url String url,
            @QueryMap HashMap<String, Object> params
    );

    /**
     * The JSON body and the X-Recaptcha-Token header travel together, and a null token sends the
     * request without the header.
     */
    @POST("Test_maker/generate_questions")
    Call<CTGenerateQuesResponseModel> generateQuestions(
            @Body CTGenerateQuesRequestModel requestModel,
            @Header("X-Recaptcha-Token") String token
    );

    /**
     * This is the map-driven variant of get/courselist, so any combination of filters can be sent
     * without adding a new declaration.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getFilteredCourseList(@QueryMap Map<String, String> params);

    @GET("get/parent_folder_contents")
    Call<FolderCourseContentsResponseModel> getParentFolderContents(@QueryMap Map<String, String> params);

    @GET("get/freeclassmaterialbyexamsubtopapiv2")
    Call<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubTopic(@QueryMap Map<String, String> params);

    @GET
    Call<AllRecordResponse> getRecordsByUrl(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * get/otpverify is also declared as getOtpVerifyWithAuthType, which adds devicetoken and
     * auth_type. Both variants send the OTP in the query string.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> getOtpVerify(
            @Query("useremail") String useremail,
            @Query("otp") String otp,
            @Query("device_id") String deviceId
    );

    /**
     * Both ids are Strings and are omitted when null.
     */
    @GET("get/quiztitlebyid")
    Call<QuizTitleByIdResponse> getQuizTitleById(
            @Query("quiz_title_id") String quizTitleId,
            @Query("userid") String userId
    );

    /**
     * This posts the same S3GenerationModel body as postS3Generation, but to a fixed path.
     */
    @POST("post/generateTencentPresignedUrl")
    Call<S3GenerationResponce> generateTencentPresignedUrl(@Body S3GenerationModel requestModel);

    @GET
    Call<AllConceptsResponse> getConceptsByUrl(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * The search term is URL-encoded by Retrofit, so spaces and symbols can be passed as typed.
     */
    @GET("get/search_teacher")
    Call<InstructorSearchResponseModel> searchTeacher(@Query("term") String searchTerm);

    @GET("get/get_previous_live_videos")
    Call<PreviousLiveVideoResponseModel> getPreviousLiveVideos(@QueryMap Map<String, String> params);

    /**
     * getFeaturedDiscountsByItem returns the same model from a different path, also driven by a
     * map.
     */
    @GET("get/featured_discounts_by_courseid")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByCourse(@QueryMap Map<String, String> params);

    /**
     * start is an int and always sent; user_id is omitted when null.
     */
    @GET("get/getcombo")
    Call<ComboResponseModel> getCombo(
            @Query("start") int start,
            @Query("user_id") String userId
    );

    @GET("auth/getFirebaseLoginToken")
    Call<FirebaseTokenResponce> getFirebaseLoginToken();

    /**
     * The typed model is serialized as the JSON body.
     */
    @POST("post/generate_browserstream_token")
    Call<LiveInteractiveResponseModel> generateBrowserStreamToken(@Body LiveInteractiveGenerateTokenModel request);

    @POST("post/savepaymentaddressdetails")
    Call<CustomResponse> savePaymentAddressDetails(@Body JsonObject requestBody);

    /**
     * start, testseriesid, userid and subject_id are primitive ints and always sent, including 0.
     * Only search can be left out, by passing null.
     */
    @GET("get/test_titleV2")
    Call<TestTitleResponseModel> getTestTitleV2(
            @Query("start") int start,
            @Query("testseriesid") int testSeriesId,
            @Query("userid") int userId,
            @Query("subject_id") int subjectId,
            @Query("search") String search
    );

    /**
     * start is always sent, and a null exam is dropped from the query.
     */
    @GET("get/live_class")
    Call<NavigationLiveClassModel> getLiveClassByExam(
            @Query("start") int start,
            @Query("exam") String examId
    );

    /**
     * userid is the only form field. connectYoutube posts a token and a client_id to the matching
     * connect path.
     */
    @FormUrlEncoded
    @POST("ytsubscription/disconnectYT")
    Call<YoutubeSubsciptionData> disconnectYoutube(@Field("userid") String userId);

    @GET("get-trending-news")
    Call<TrendingNewsResponseModel> getTrendingNews();

    /**
     * This is the fourth declaration of get/courselist and sends no parameters at all.
     */
    @GET("get/courselist")
    Call<CourseResponseModel> getAllCourses();

    /**
     * This uses the same body model as reportQuestion, but the address comes from the caller.
     */
    @POST
    Call<StatusResponseModel> reportQuestionByUrl(
            @Url String url,
            @Body ReportQuestionRequestModel requestModel
    );

    /**
     * Values are Objects turned into text with toString(). A Boolean true, for example, is sent as
     * "true".
     */
    @GET
    Call<TestSeriesResponseModel> getTestSeriesWithParams(
            @Url String url,
            @QueryMap HashMap<String, Object> queryParams
    );

    /**
     * All four values are Strings posted as form fields; null ones are left out.
     */
    @FormUrlEncoded
    @POST("post/validate_broker_id_and_add_purchase")
    Call<CustomResponse> validateBrokerAndAddPurchase(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("broker_id") String brokerId,
            @Field("broker_type") String brokerType
    );

    /**
     * Every map entry becomes a form field, and a null value throws instead of being skipped.
     */
    @FormUrlEncoded
    @POST("post/offline_test")
    Call<GenericModel> postOfflineTest(@FieldMap Map<String, String> params);

    @GET("get/get_deleted_disabled_items")
    Call<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

    /**
     * The relative path config resolves against the base URL, so the base URL must point at the
     * service that serves it.
     */
    @GET("config")
    Call<VimeoVideoRequestResponse> getVimeoConfig();

    @GET("get/allsubjectfrmlivecourseclass")
    Call<MyCourseStudyResponse> getAllSubjectsLiveCourse(@QueryMap Map<String, String> params);

    /**
     * id is a primitive int and always sent. getTestSeriesByIdUrl adds bharatstudy_teacher_id and
     * takes a caller address.
     */
    @GET("Test_Series/test_series_by_id")
    Call<TestSeriesByIdResponseModel> getTestSeriesById(
            @Query("id") int testSeriesId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * The typed ConfigurationModel becomes the JSON body. getConfiguration reads from a related
     * get/ path.
     */
    @POST("post/post_configuration")
    Call<StatusResponseModel> postConfiguration(
            @Body ConfigurationModel request
    );

    @POST("post/item_access_requests")
    Call<StatusResponseModel> postItemAccessRequest(@Body ItemAccessRequestModel request);

    /**
     * Only the address is passed. getTestSeriesCategoriesByUrl adds client_api_url as a query
     * value.
     */
    @GET
    Call<TestSeriesCategoriesResponse> getTestSeriesCategories(@Url String url);

    /**
     * All seven parameters are Strings, so any null one, for example is_cart_coupon, is simply
     * missing from the query.
     */
    @GET("get/discount_coupon")
    Call<DiscountResponseModel> getDiscountCoupon(@Query("coupon_code") String couponCode, @Query("user_id") String userId,
                                                  @Query("item_type") String itemType, @Query("item_id") String itemId,
                                                  @Query("pricing_plan_id") String pricingPlanId, @Query("installment_no") String installmentNo, @Query("is_cart_coupon") String isCartCoupon);

    /**
     * marks is a primitive double converted with toString(), so 72.5 is sent as "72.5" and 72 as
     * "72.0". test_id is always sent, and test_series_id is omitted when null.
     */
    @GET("get/get_test_rankv2")
    Call<RankResponse> getTestRankV2(@Query("test_id") int testId,
                                     @Query("user_id") String userId,
                                     @Query("marks") double marks,
                                     @Query("test_series_id") String testSeriesId);

    @GET("get/user_live_doubts")
    Call<VideoDoubtUserResponseModel> getUserLiveDoubts(@Query("user_id") String userId);

    @GET("get/youtubeclassbyexamsubtopconceptapiv2")
    Call<AllRecordYoutubeClassResponse> getYoutubeClassByExamSubTopConcept(@QueryMap Map<String, String> params);

    @GET("get/featuredcourselist")
    Call<CourseResponseModel> getFeaturedCourseList(@Query("start") String start);

    @GET("get/google_drive_course_list")
    Call<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

    @POST("post/sendAdminNotification")
    Call<CustomResponse> sendAdminNotification(@Body JsonObject request);

    /**
     * The typed request model becomes the JSON body. getSubjectiveAttempt reads attempts back from
     * a sibling path.
     */
    @POST("post/postsubjectivetest")
    Call<StatusResponseModel> postSubjectiveTest(@Body TestSubjectivePostRequestModel requestModel);

    @GET("get/counsellinglist")
    Call<CounsellingResponseModel>getCounsellingList();

    @Streaming
    @POST("api/password-protect-pdf4")
    Call<ResponseBody> passwordProtectPdf(@Body JsonObject body);

    @GET
    Call<AllRecordResponse> getRecordedClassesByUrl(@Url String url, @QueryMap Map<String, String> params);

    @GET("get/verify_pincode")
    Call<CustomResponse> verifyPincode(@Query("pincode") String pincode);

    @GET("get/livedoubt_examsubtopic")
    Call<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

    @GET("get/live_upcoming_course_classv2")
    Call<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@QueryMap Map<String, String> params);

    /**
     * courseId and time are boxed Integers, so either can be null and is then left out of the
     * form.
     */
    @FormUrlEncoded
    @POST("post/classtimetable")
    Call<ModelPostTimeRemainingLiveClassResponse>postClassTimetable(
            @Field("userid") String userId,
            @Field("courseid") Integer courseId,
            @Field("time") Integer time
    );

    @GET("get/productlist")
    Call<ProductResponse> getProductList(@Query("start") int start);

    /**
     * This is the same search request as searchYoutube without pageToken, so it can only fetch
     * whatever the server returns without a page token. maxResults is always sent.
     */
    @GET("search")
    Call<YoutubeDataApiModel> searchYoutubeChannel(
            @Query("part") String part,
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("order") String order,
            @Query("maxResults") int maxResults
    );

    /**
     * ReportQuizQuestionBodyModel is serialized as the JSON body. It is a different type from the
     * one used by reportQuestion.
     */
    @POST("Test_Series/report_question_quiz")
    Call<StatusResponseModel> reportQuizQuestion(@Body ReportQuizQuestionBodyModel requestModel);

    /**
     * The caller chooses the address and fills the query from the map, and a null value in the map
     * throws.
     */
    @GET
    Call<QRCodePaymentStatusResponseModel> getQrCodePaymentStatus(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @GET("get/course_class_freecontentv2")
    Call<AllRecordResponse> getCourseClassFreeContent(@QueryMap Map<String, String> params);

    /**
     * This verifies by phone instead of email. A null devicetoken is left out of the query.
     */
    @GET("get/otpverifywithoutuser")
    Call<OTPSignInResponse> getOtpVerifyWithoutUser(
            @Query("phone") String phone,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken
    );

    /**
     * Both values go in the form body. The mobile argument is sent under the field name mobile.
     */
    @FormUrlEncoded
    @POST("post/resend_otp_with_call")
    Call<StatusResponseModel> resendOtpWithCall(
            @Field("mobile") String mobile,
            @Field("type") String type
    );

    /**
     * Both parameters are primitive ints and always sent.
     */
    @GET("get/quizquestion")
    Call<QuizQuestionsResponse> getQuizQuestions(
            @Query("start") int start,
            @Query("quizid") int quizId
    );

    @GET("get/getHlsQualtiesFromMediaId")
    Call<CustomResponse> getHlsQualities(@Query("media_id") String mediaId);

    /**
     * The JSON body is passed as given, and the reply shares VideoCompletionResponse with
     * getVideoCompletion.
     */
    @POST("post/toggleMarkAsComplete")
    Call<VideoCompletionResponse> toggleMarkAsComplete(@Body JsonObject requestBody);

    @GET("get/featured_discounts_by_item")
    Call<FeaturedDiscountsResponseModel> getFeaturedDiscountsByItem(@QueryMap Map<String, String> params);

    /**
     * Fields come from a HashMap, so each entry is posted. The v3 path is used by updateProfileV3
     * with the same parameter type.
     */
    @FormUrlEncoded
    @POST("post/update_profile")
    Call<StatusResponseModel> updateProfile(@FieldMap HashMap<String, String> params);

    /**
     * The caller supplies both the address and the JSON body. getQrCodePaymentStatus reads status
     * as a GET with a map query.
     */
    @POST
    Call<CreateQRCodeResponseModel> createQrCode(
            @Url String url,
            @Body JsonObject requestBody
    );

    /**
     * This is the caller-addressed counterpart of getTestAttemptWithUrls, with the same map-based
     * query and result type.
     */
    @GET
    Call<TestAttemptServerResponseModel> getTestAttemptServerByUrl(
            @Url String url,
            @QueryMap Map<String, String> encryptionDetails
    );

    /**
     * start is a String and dropped when null, while userid is a primitive int and always sent.
     */
    @GET("get/slider")
    Call<SliderResponse> getSlider(@Query("start") String start, @Query("userid") int userId);

    /**
     * This is the same path as addFreePurchase plus address_id. A null address_id makes the form
     * identical to the one addFreePurchase sends.
     */
    @FormUrlEncoded
    @POST("post/add_free_purchase")
    Call<CustomResponse> addFreePurchaseWithAddress(
            @Field("item_type") String itemType,
            @Field("item_id") String itemId,
            @Field("coupon_code") String couponCode,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("address_id") String addressId
    );

    /**
     * The single value is URL-encoded by Retrofit, so an email containing @ or + arrives intact.
     */
    @GET("get/check_user_exist")
    Call<CustomResponse> checkUserExists(@Query("email_or_phone") String emailOrPhone);

    @GET("get/gdcoursecategories_by_id")
    Call<CourseCategoriesModel> getGdCourseCategoriesById();

    /**
     * The typed model becomes the JSON body, and the reply is parsed as GenericModel.
     */
    @POST("post/revisionclass")
    Call<GenericModel> postRevisionClass(@Body RequestFormPostModel requestModel);

    @GET("get/alltopicfrmlivecourseclass")
    Call<AllTopicResponse> getAllTopicsFromLiveCourse(@QueryMap Map<String, String> params);

    /**
     * The reply is decoded as a raw JsonArray and authorize: false is attached. getJsonArrayByUrl
     * makes the same request without that header.
     */
    @Headers("authorize: false")
    @GET
    Call<JsonArray> getJsonArrayNoAuth(@Url String url);

    /**
     * start, courseid and userid are primitive ints and always sent. getTestTitlesPaged sends the
     * same names to a caller address.
     */
    @GET("get/test_titlebycourseidv2")
    Call<TestTitleResponseModel> getTestTitlesByCourseId(
            @Query("start") int start,
            @Query("courseid") int courseId,
            @Query("userid") int userId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    @GET("get/coursecategories_by_id")
    Call<CourseCategoriesModel> getCourseCategoriesById();

    /**
     * This is the caller-addressed twin of getRecordedUpcomingCourseClasses.
     */
    @GET
    Call<RecordedUpcomingResponseModel> getRecordedUpcomingByUrl(
            @Url String url,
            @Query("start") String start,
            @Query("courseid") String courseId
    );

    /**
     * This is the same as getJsonArrayNoAuth without the static authorize header.
     */
    @GET
    Call<JsonArray> getJsonArrayByUrl(@Url String url);

    @GET("get/coursenew_by_idv2")
    Call<FolderCourseResponseModel> getCoursesNewById(@Query("id") String id);

    @GET("get/cloningapps")
    Call<BlockedAppResponse> getBlockedApps();

    /**
     * This shares its parameters and result type with sendOtp, but targets the v2 path.
     */
    @GET("get/sendotpv2")
    Call<StatusResponseModel> sendOtpV2(
            @Query("phone") String phone,
            @Query("device_id") String deviceId
    );

    /**
     * This form repeats the fields of createOrderV2 and adds subscription_plan_id. itemid and
     * itemtype are ints and always sent, while null Strings are omitted.
     */
    @FormUrlEncoded
    @POST("post/createSubscriptionForPayment")
    Call<SubscriptionPaymentResponseModel> createSubscriptionForPayment(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("coupon_code") String couponCode,
            @Field("refer_credits") String referCredits,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String pricingPlanId,
            @Field("currency") String currency,
            @Field("bharatstudy_teacher_id") String bharatStudyTeacherId,
            @Field("is_testpass_selected") String isTestPassSelected,
            @Field("test_pass_mandatory") String testPassMandatory,
            @Field("subscription_plan_id") String subscriptionPlanId
    );

    /**
     * The whole address comes from the caller, and authorize: false is attached to the request.
     */
    @Headers("authorize: false")
    @GET
    Call<TestAnalysisModel> getTestAnalysisByUrl(@Url String url);

    @GET("get/bharatstudy_mycourse_teacher_list")
    Call<StudyPassResponse> getBharatStudyTeachers(@Query("userid") String userId);

    /**
     * The teacher id is the only query value and is dropped when null.
     */
    @GET
    Call<CourseResponseModel> getBharatStudyCoursesByUrl(
            @Url String url,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * The field names are upper-case and must match exactly what generateChecksum.php reads. Every
     * value is a String, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("generateChecksum.php")
    Call<Checksum> generateChecksum(
            @Field("MID") String mid,
            @Field("ORDER_ID") String orderId,
            @Field("CUST_ID") String custId,
            @Field("CHANNEL_ID") String channelId,
            @Field("TXN_AMOUNT") String txnAmount,
            @Field("WEBSITE") String website,
            @Field("CALLBACK_URL") String callbackUrl,
            @Field("INDUSTRY_TYPE_ID") String industryTypeId
    );

    /**
     * This is the same path as getOtpVerify, adding devicetoken and auth_type. A null auth_type
     * yields the same request with only devicetoken added.
     */
    @GET("get/otpverify")
    Call<OTPSignInResponse> getOtpVerifyWithAuthType(
            @Query("useremail") String useremail,
            @Query("otp") String otp,
            @Query("device_id") String deviceId,
            @Query("devicetoken") String deviceToken,
            @Query("auth_type") String authType
    );

    @GET("get/notes_unique_categories")
    Call<NoteCategoryResponseModel> getNotesCategories();

    @GET("get-commodities")
    Call<CommoditiesResponseModel> getCommodities();

    /**
     * Both values are form fields and are dropped when null.
     */
    @FormUrlEncoded
    @POST("post/changename")
    Call<UpdateNameResponse> changeName(
            @Field("userid") String userId,
            @Field("name") String name
    );

    @GET("get/quick_links")
    Call<QuickLinkResponseModel> getQuickLinks(@Query("start") int start);

    /**
     * duration is a String, so the caller formats it before sending.
     */
    @FormUrlEncoded
    @POST("post/user_sessions")
    Call<UserSessionModel> postUserSessions(
            @Field("user_id") String userId,
            @Field("duration") String duration
    );

    /**
     * This posts a single watch record as form fields. bulkUpdateVideoWatchTime posts a JSON body
     * to a related path.
     */
    @FormUrlEncoded
    @POST("post/update_video_views_watch_time")
    Call<CustomResponse> updateVideoViewsWatchTime(
            @Field("user_id") String userId,
            @Field("course_id") String courseId,
            @Field("video_id") String videoId,
            @Field("ytFlag") String ytFlag,
            @Field("watch_time") String watchTime,
            @Field("current_position") String currentPosition,
            @Field("folder_wise_course") String folderWiseCourse
    );

    /**
     * The argument macAddress is sent under the field name mydeviceid. phone and email may be null
     * and are then left out.
     */
    @FormUrlEncoded
    @POST("post/social_login")
    Call<SocialSignInResponse> socialLogin(
            @Field("name") String name,
            @Field("uid") String uid,
            @Field("mydeviceid") String macAddress,
            @Field("devicetoken") String deviceToken,
            @Field("phone") String phone,
            @Field("email") String email
    );

    @GET("get/recent_classesv2")
    Call<AllRecordResponse> getRecentClasses(@QueryMap Map<String, String> params);

    @GET("get/approved_testimonials")
    Call<TestimonialsResponseModel> getApprovedTestimonials(@Query("start") String start);

    /**
     * test_id is a primitive int and always sent. checkOmrTestAttempts uses a map against the
     * test_omr path.
     */
    @GET("Test_Series/check_test_attempts")
    Call<AttemptTestModel> checkSeriesTestAttempts(
            @Query("test_id") int testId,
            @Query("user_id") String userId
    );

    /**
     * This follows requestDemo with the same item fields plus democode.
     */
    @FormUrlEncoded
    @POST("post/request_demo_verification")
    Call<StatusResponseModel> requestDemoVerification(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("democode") String demoCode
    );

    @GET("get-sen-nifty-stocks")
    Call<SensexNiftyResponseModel> getSensexNiftyStocks();

    /**
     * start is an int and always sent; language is omitted when null.
     */
    @GET("get/current_affairs_byte")
    Call<CurrentAffairBytesResponseModel> getCurrentAffairsBytes(
            @Query("start") int start,
            @Query("language") String language
    );

    @GET("get/get_top_test_scorers")
    Call<TopScorersResponseModel> getTopTestScorers(@Query("test_id") String testId);

    /**
     * All six values are Strings posted as form fields, so photo is whatever text the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("post/help")
    Call<HelpResponseModel> postHelp(
            @Field("email") String email,
            @Field("reason") String reason,
            @Field("phone") String phone,
            @Field("issue") String issue,
            @Field("username") String username,
            @Field("photo") String photo
    );

    /**
     * The whole address comes from the caller, the reply is decoded into TestPaperModel, and
     * authorize: false is attached.
     */
    @Headers("authorize: false")
    @GET
    Call<TestPaperModel> getTestPaperByUrl(@Url String url);

    /**
     * partnerId is sent as the X-Partner-Id header and id as a query value. A null partnerId drops
     * the header, and authorize: false is always attached.
     */
    @Headers("authorize: false")
    @GET
    Call<JsonObject> getJsonObjectByUrlPartner(
            @Url String url,
            @Header("X-Partner-Id") String partnerId,
            @Query("id") String id
    );

    /**
     * All six values are posted as form fields, and null ones are left out.
     */
    @FormUrlEncoded
    @POST("post/emi_request")
    Call<StatusResponseModel> emiRequest(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("name") String name
    );

    /**
     * This is the same path as getCourseById, but with a single id query and CourseResponseModel
     * as the result.
     */
    @GET("get/course_by_id")
    Call<CourseResponseModel> getCourseByIdParam(@Query("id") String id);

    /**
     * Every parameter is a String, so any value left null, such as the address fields when no
     * address is present, is omitted from the form. The currentPlan argument is sent under
     * pricing_plan_id.
     */
    @FormUrlEncoded
    @POST("post/generatePaymentLink")
    Call<CustomResponse> generatePaymentLink(
            @Field("app_name") String appName,
            @Field("user_id") String userId,
            @Field("item_name") String itemName,
            @Field("item_id") String itemId,
            @Field("item_type") String itemType,
            @Field("submitted_phoneno") String submittedPhoneNo,
            @Field("amount") String amount,
            @Field("refer_credits") String referCredits,
            @Field("rzp_key") String rzpKey,
            @Field("base_url") String baseUrl,
            @Field("coupon_code") String couponCode,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("upsell_items") String upsellItems,
            @Field("upsell_prices") String upsellPrices,
            @Field("installment_no") String installmentNo,
            @Field("pricing_plan_id") String currentPlan,
            @Field("bharatstudy_teacher_id") String bharatStudyTeacherId,
            @Field("is_address_present") String isAddressPresent,
            @Field("address") String address,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("landmark") String landmark,
            @Field("quantity") String quantity,
            @Field("phone_number_2") String phoneNumber2,
            @Field("post_office") String postOffice,
            @Field("is_extended") String isExtended,
            @Field("extended_validity") String extendedValidity,
            @Field("extended_validity_price") String extendedValidityPrice,
            @Field("care_of") String careOf,
            @Field("phone") String phone,
            @Field("email") String email
    );

    /**
     * requestDemoVerification posts the same item fields plus democode to a sibling path.
     */
    @FormUrlEncoded
    @POST("post/request_demo")
    Call<StatusResponseModel> requestDemo(
            @Field("userid") String userId,
            @Field("itemid") String itemId,
            @Field("itemtype") String itemType,
            @Field("phone") String phone
    );

    /**
     * userid and itemtype are boxed Integers, so null drops them. itemid and amount are Strings.
     */
    @FormUrlEncoded
    @POST("post/purchaseapiv5")
    Call<PaymentResponse> purchaseApiV5(
            @Field("userid") Integer userId,
            @Field("itemid") String itemId,
            @Field("transactionid") String transactionId,
            @Field("itemtype") Integer itemType,
            @Field("amount") String amount,
            @Field("is_studymaterial_selected") String isStudyMaterialSelected,
            @Field("is_book_selected") String isBookSelected,
            @Field("pricing_plan_id") String pricingPlanId
    );

    /**
     * userid is a primitive int here and always sent.
     */
    @GET("get/purchasedtest_series")
    Call<TestSeriesResponseModel> getPurchasedTestSeries(@Query("userid") int userId);

    @GET("get-share-details")
    Call<ShareDetailResponseModel> getShareDetails(@Query("ticker_id") String tickerId);

    @POST("post/update_video_rating")
    Call<CustomResponse> updateVideoRating(@Body JsonObject request);

    @GET("get/video_qualities_live_video")
    Call<QualityResponseModel> getLiveVideoQualities(@Query("video_id") String videoId);

    /**
     * This is the same path as getMyCourseV2 without exam_id, so the server receives only userid.
     */
    @GET("get/mycoursev2")
    Call<CourseResponseModel> getMyCourses(@Query("userid") String userId);

    /**
     * start is an int and always sent; userid is dropped when null.
     */
    @GET("get/app_categories")
    Call<AppCategoryResponseModel> getAppCategories(
            @Query("start") int start,
            @Query("userid") String userId
    );

    @GET("get/instructors")
    Call<FacultyResponseModel> getInstructors(@QueryMap Map<String, String> params);

    @GET("get/get_mpd_drm_links")
    Call<MpdDrmLinksResponse> getMpdDrmLinks(@QueryMap Map<String, String> params);

    /**
     * This returns TelegramShareResponse from a telegram/ path, unlike getTelegram, which returns
     * TelegramResponse.
     */
    @GET("telegram/fetchTelegramLink")
    Call<TelegramShareResponse> fetchTelegramLink(
            @Query("item_id") String itemId,
            @Query("item_type") String itemType
    );

    /**
     * The JSON body is passed as given, like the other livedoubt posts.
     */
    @POST("post/livedoubttimerend_post")
    Call<CustomResponse> liveDoubtTimerEnd(@Body JsonObject requestBody);

    /**
     * The query is fixed inside the path string, so the method takes no arguments, and Retrofit
     * sends start with exactly the value written there.
     */
    @GET("get/live_course_classv2?start=-1")
    Call<ModelLiveClassesResponse> getLiveCourseClasses();

    /**
     * The reply is decoded into a plain Object, so the caller has to inspect the runtime type it
     * gets. authorize: false is attached to the request.
     */
    @Headers("authorize: false")
    @GET
    Call<Object> getRawResponseByUrl(@Url String url);

    /**
     * This is the caller-addressed form of getTestTitlesByCourseId, with the same names and the
     * same ints that are always sent.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesPaged(
            @Url String url,
            @Query("start") int start,
            @Query("courseid") int courseId,
            @Query("userid") int userId,
            @Query("folder_wise_course") String folderWiseCourse
    );

    /**
     * All three values are Strings and are omitted when null.
     */
    @GET("doubt/get_doubt_list")
    Call<DoubtListResponseModel> getDoubtList(
            @Query("start") String start,
            @Query("user_id") String userId,
            @Query("course_id") String courseId
    );

    @GET("get/test_series_live")
    Call<TestSeriesResponseModel> getTestSeriesLive(@Query("start") int start);

    /**
     * This posts a raw JsonObject, while endTestAttempt posts a typed model plus an encryption
     * query map to a parallel path.
     */
    @POST("test_omr/end_test_attemptv4")
    Call<TestAttemptServerResponseModel> endTestOmrAttempt(@Body JsonObject body);

    /**
     * Like addDoubt, this leaves out null image_url or audio, so a text-only comment carries just
     * the ids, comment and name.
     */
    @FormUrlEncoded
    @POST("doubt/add_doubt_comment")
    Call<CustomResponse> addDoubtComment(
            @Field("doubt_id") String doubtId,
            @Field("comment") String comment,
            @Field("user_id") String userId,
            @Field("user_name") String userName,
            @Field("image_url") String imageUrl,
            @Field("audio") String audio
    );

    @GET("get/freeclassmaterialtopicapi")
    Call<AllTopicYoutubeResponse> getFreeClassTopics(@QueryMap Map<String, String> params);

    /**
     * This is the second declaration of get/course_by_teacher_id, decoding into
     * TeacherPaidCourseResponseModel.
     */
    @GET("get/course_by_teacher_id")
    Call<TeacherPaidCourseResponseModel> getTeacherPaidCourses(@Query("teacher_id") String teacherId);

    @GET("get/getsubjectivetestattempt")
    Call<TestSubjectiveResponseResultModel> getSubjectiveAttempt(
            @Query("userid") String userId,
            @Query("test_id") String testId
    );

    @GET("get-top-gainers")
    Call<TopGainersResponseModel> getTopGainers();

    @GET("get/appsettingsurlv2")
    Call<DynamicTilesModel> getAppSettingsUrl();

    @GET("get-top-loosers")
    Call<TopLoosersResponseModel> getTopLosers();

    /**
     * The HashMap<String, Object> values are converted with toString(). getTestSeriesSubjects
     * sends a single testseries_id to a fixed path.
     */
    @GET
    Call<TestSeriesSubjectResponseModel> getTestSeriesSubjectsByUrl(
            @Url String url,
            @QueryMap HashMap<String, Object> queryParams
    );

    @GET("get/faqs")
    Call<FAQResponseModel> getFaqs(@QueryMap Map<String, String> params);

    /**
     * start is always sent, and category is omitted when null.
     */
    @GET("get/notes2_list")
    Call<PDFNotesDynamicListResponseModel> getNotes2List(
            @Query("start") int start,
            @Query("category") String category
    );

    /**
     * quiz_id is an int here, while the other top-scorer calls take a String test_id.
     */
    @GET("get/get_top_quiz_scorers")
    Call<TopScorersResponseModel> getTopQuizScorers(@Query("quiz_id") int quizId);

    /**
     * The reply is a raw JsonObject, so any new config key can be read without changing a model
     * class.
     */
    @GET("config/mobile-app-config")
    Call<JsonObject> getMobileAppConfig();

    /**
     * Both values go in the form body, and the reply type is shared with disconnectYoutube and
     * getYoutubeMembershipDetails.
     */
    @FormUrlEncoded
    @POST("ytsubscription/connectYT")
    Call<YoutubeSubsciptionData> connectYoutube(
            @Field("token") String token,
            @Field("client_id") String clientId
    );

    @GET
    Call<FolderCourseContentsResponseModel> getFolderCourseContentsByUrl(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @GET("get/test_series")
    Call<TestSeriesResponseModel> getTestSeries(@Query("start") int start);

    @GET("get/quiz_test_series")
    Call<QuizTestSeriesResponseModel> getQuizTestSeries(@Query("start") int start);

    @GET("get/mydemocourse")
    Call<DemoRequestResponseModel> getDemoCourse(@Query("userid") String userId);

    /**
     * Both values are Strings. The apiId argument is sent under the field name api.
     */
    @FormUrlEncoded
    @POST("youtube/update_apiquota")
    Call<ApiQuotaModel> updateApiQuota(
            @Field("api") String apiId,
            @Field("quota") String quota
    );

    /**
     * id is an int and always sent. Either String may be null and is then left out.
     */
    @GET
    Call<TestSeriesByIdResponseModel> getTestSeriesByIdUrl(
            @Url String url,
            @Query("id") int testSeriesId,
            @Query("folder_wise_course") String folderWiseCourse,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    /**
     * HashMap values are turned into text with toString(), and a null value throws.
     */
    @GET
    Call<TestTitleResponseModel> getTestTitlesWithParams(
            @Url String url,
            @QueryMap HashMap<String, Object> queryParams
    );

    @GET("get/live_upcoming_recorded_course_classv2")
    Call<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@QueryMap Map<String, String> params);

    @GET("get/livedoubt_sub_by_exam")
    Call<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjects(@Query("exam_id") String examId);

    /**
     * itemid and itemtype are primitive ints and always sent, while remarks may be null. The reply
     * shares PaymentResponse with purchaseApiV5.
     */
    @FormUrlEncoded
    @POST("post/insertleadsdata")
    Call<PaymentResponse> insertLeadsData(
            @Field("userid") String userId,
            @Field("itemid") int itemId,
            @Field("itemtype") int itemType,
            @Field("remarks") String remarks
    );

    @GET("test_omr/test_attempt_with_urls")
    Call<TestAttemptServerResponseModel> getOmrAttemptWithUrls(@QueryMap Map<String, String> params);

    /**
     * This uses get/folder_contents without the v2 suffix that getFolderContents uses, and returns
     * FolderCourseContentsResponseModel instead of AllRecordResponse.
     */
    @GET("get/folder_contents")
    Call<FolderCourseContentsResponseModel> getFolderContentsLegacy(@QueryMap Map<String, String> params);

    /**
     * Both values are Strings. getBharatStudyCoursesByUrl sends only the teacher id to a caller
     * address.
     */
    @GET("get/bharatstudy_mycourse_by_teacherid")
    Call<CourseResponseModel> getBharatStudyCoursesByTeacherId(
            @Query("userid") String userId,
            @Query("bharatstudy_teacher_id") String bharatStudyTeacherId
    );

    @GET("get/youtubeclassbyexamandtypev2")
    Call<YoutubeClassResponse> getYoutubeClassByExamAndType(@QueryMap Map<String, String> params);

    @GET("get/configuration")
    Call<ConfigurationResponseModel> getConfiguration();

    /**
     * start is always sent, and the address comes from the caller.
     */
    @GET
    Call<QuizTestSeriesResponseModel> getQuizTestSeriesByUrl(
            @Url String url,
            @Query("start") int start
    );

    /**
     * This is the fixed-path twin of getTelegramLinkByUrl.
     */
    @GET("get/telegram")
    Call<TelegramResponse> getTelegram(
            @Query("course_id") String courseId,
            @Query("item_type") String itemType
    );

    /**
     * test_series_id is a String and dropped when null, while start is an int and always sent.
     */
    @GET("Test_maker/test_section")
    Call<CTSectionResponseModel> getCreateTestSections(
            @Query("test_series_id") String testSeriesId,
            @Query("start") int start
    );
}
