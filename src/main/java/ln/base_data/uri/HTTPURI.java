/*
 * Represents HTTP and HTTPS URIs, where a boolean secure flag picks the scheme. The valueOf
 * overloads fill the parts they lack with NIL and chain down to the five-part form. That form
 * builds without a validation strategy, while tryValueOf passes VALIDATE and can throw
 * InvalidDataException. The nested Type rebuilds values from parsed components through tryValueOf
 * and accepts only the two HTTP schemes.
 */
package ln.base_data.uri;

import ln.base_data.AbstractData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.text.URIHost;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;

public final class HTTPURI extends AbstractURI {

    public static HTTPURI valueOf(URIHost server, boolean secure) {
        // Wraps the host in an authority without user, password or port, and uses the NIL path,
        // query and fragment.
        return valueOf(URIAuthority.valueOf(server), URIPath.NIL, secure);
    }

    public static HTTPURI valueOf(URIAuthority authority, URIPath path, boolean secure) {
        return valueOf(authority, path, VarChar.NIL, secure);
    }

    public static HTTPURI valueOf(URIAuthority authority, URIPath path, VarChar query, boolean secure) {
        return valueOf(authority, path, query, VarChar.NIL, secure);
    }

    public static HTTPURI valueOf(URIAuthority authority, URIPath path, VarChar query, VarChar fragment, boolean secure) {
        // Example: secure true gives HTTPS and false gives HTTP; unlike tryValueOf, no validation
        // strategy is passed to the constructor.
        return new HTTPURI(secure ? URIScheme.HTTPS : URIScheme.HTTP, authority, path, query, fragment);
    }

    public static HTTPURI tryValueOf(URIAuthority authority, URIPath path, VarChar query, VarChar fragment, boolean secure) throws InvalidDataException {
        return new HTTPURI(secure ? URIScheme.HTTPS : URIScheme.HTTP, authority, path, query, fragment, VALIDATE);
    }

    private static final long serialVersionUID = -6222714817807432250L;

    public static final HTTPURI NIL = new HTTPURI();

    public static final Type TYPE = new Type();

    private HTTPURI() {
    }

    private HTTPURI(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment) {
        super(scheme, authority, path, query, fragment);
    }

    private HTTPURI(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment, AbstractData.ValidationStrategy validationStrategy) throws InvalidDataException {
        super(scheme, authority, path, query, fragment, validationStrategy);
    }

    @Override
    public DataType<HTTPURI> getDataType() {
        return TYPE;
    }

    public static final class Type extends BaseType<HTTPURI> {
        private Type() {
            super(171, HTTPURI.NIL);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("HTTP-URI");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.BULLET_GREEN_16;
        }

        @Override
        HTTPURI create(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query,
                       VarChar fragment) throws InvalidDataException {
            // Maps the parsed scheme back to the secure flag. Any other scheme, such as file, ends
            // in an InvalidDataException that lists all five parts.
            if (scheme.equals(URIScheme.HTTP)) {
                return HTTPURI.tryValueOf(authority, path, query, fragment, false);
            }
            if (scheme.equals(URIScheme.HTTPS)) {
                return HTTPURI.tryValueOf(authority, path, query, fragment, true);
            }
            throw InvalidDataException.illegalArguments(scheme, authority, path, query, fragment);
        }
    }

}
