/*
 * Exposes a URI's five components and its URL-encoded string form as sortable data.
 */
package ln.base_data.uri;

import ln.base_data.SortableData;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;

public interface URIData<T extends URIData> extends SortableData<T> {
    URIScheme getScheme();
    URIAuthority getAuthority();
    URIPath getPath();
    VarChar getQuery();
    VarChar getFragment();

    String urlEncoded();
}
