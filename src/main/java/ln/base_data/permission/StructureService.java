package ln.base_data.permission;

/**
 * Service hook for structure permissions; module-info declares its use, nothing in this module calls it.
 */
public interface StructureService {
}
