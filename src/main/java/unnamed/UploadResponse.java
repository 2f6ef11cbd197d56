package unnamed;

/**
 * Reply to a video upload.
 */
public class UploadResponse extends BaseResponse {
}
