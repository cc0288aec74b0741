package ln.base_data;

/**
 * Service hook for icons; module-info declares its use, nothing in this module calls it.
 */
public interface IconService {
}
