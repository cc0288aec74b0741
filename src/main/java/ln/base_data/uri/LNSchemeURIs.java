/*
 * Builds ln-scheme URIs that point at resources on the classpath, without authority, query or
 * fragment.
 */
package ln.base_data.uri;

import ln.base_data.text.URIPathSegment;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;
import ln.base_regex.api.RegExService;

public class LNSchemeURIs {
    public static URIPathSegment RESOURCE_IN_CLASSPATH = URIPathSegment.valueOf("cp");

    public static URI forResourceInClassPath(Package packge, String filename) {
        // Example: package a.b with file x.txt gives the segments cp, a, b, x.txt. The array has
        // two more slots than package parts, for the leading cp segment and the trailing file
        // name.
        String[] packagePaths = RegExService.get().split(packge.getName(), '.');
        URIPathSegment[] pathSegments = new URIPathSegment[packagePaths.length + 2];
        pathSegments[0] = RESOURCE_IN_CLASSPATH;
        for (int i = 0; i < packagePaths.length; i++) {
            pathSegments[i + 1] = URIPathSegment.valueOf(packagePaths[i]);
        }
        pathSegments[pathSegments.length - 1] = URIPathSegment.valueOf(filename);
        return URI.valueOf(URIScheme.LN, URIAuthority.NIL, URIPath.valueOf(pathSegments), VarChar.NIL, VarChar.NIL);
    }
}
