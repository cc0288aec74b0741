package ln.base_encode;

/**
 * Service hook for one-time-password keys; module-info declares its use, nothing in this module calls it.
 */
public interface OTPKeyService {
}
