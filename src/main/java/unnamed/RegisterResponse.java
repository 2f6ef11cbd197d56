package unnamed;

/**
 * Reply to the device registration.
 */
public class RegisterResponse extends BaseResponse {
}
