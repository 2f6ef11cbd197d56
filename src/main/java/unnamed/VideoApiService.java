/*
 * Retrofit interface for the server's endpoints, all of them relative paths under "api/" on
 * whatever base URL the Retrofit builder is given. Each method returns an unstarted Call, which
 * the caller runs with execute or enqueue. The GET calls carry no body. The POST calls send their
 * request object through the configured converter, except uploadVideo, which sends a multipart
 * body.
 */
package unnamed;

import com.pribetia.pribetiaHDstatus.BaseRequest;
import com.pribetia.pribetiaHDstatus.category.model.CategoryResponse;
import com.pribetia.pribetiaHDstatus.category.model.VideoListRequest;
import com.pribetia.pribetiaHDstatus.category.model.VideoResponse;
import com.pribetia.pribetiaHDstatus.search.model.SearchResponse;
import com.pribetia.pribetiaHDstatus.search.model.SearchVideoRequest;
import com.pribetia.pribetiaHDstatus.videodetails.model.RelatedVideoRequest;
import com.pribetia.pribetiaHDstatus.videodetails.model.ReportRequest;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The server's API.
 */
public interface VideoApiService {

    @GET("api/ad_settings")
    Call<AdSettingsResponse> getAdSettings();

    /**
     * Sends the push id paired with the device's Android id, under the field names RegisterRequest
     * declares.
     */
    @POST("api/register")
    Call<RegisterResponse> register(@Body RegisterRequest request);

    @GET("api/categories")
    Call<CategoryResponse> getCategories();

    @POST("api/video_list")
    Call<VideoResponse> getVideoList(@Body VideoListRequest request);

    /**
     * Answers with the same VideoResponse as getVideoList, but takes only the base request's
     * fields.
     */
    @POST("api/popular")
    Call<VideoResponse> getVideos(@Body BaseRequest request);

    @GET("api/trending")
    Call<VideoResponse> trending();

    @GET("api/search_terms")
    Call<SearchResponse> search();

    @POST("api/search_videos")
    Call<VideoResponse> searchVideos(@Body SearchVideoRequest request);

    @POST("api/related_videos")
    Call<VideoResponse> getRelatedVideos(@Body RelatedVideoRequest request);

    @POST("api/report")
    Call<BaseResponse> reportVideo(@Body ReportRequest request);

    @POST("api/view_event")
    Call<BaseResponse> addViewEvent(@Body ViewEventRequest request);

    /**
     * The MultipartBody is the whole request body, so the caller builds its parts and boundary.
     */
    @POST("api/upload")
    Call<UploadResponse> uploadVideo(@Body MultipartBody body);
}
