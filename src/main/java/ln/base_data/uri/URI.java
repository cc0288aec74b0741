/*
 * Holds a URI whose scheme is not fixed, unlike the file and HTTP variants. valueOf builds without
 * a validation strategy, while tryValueOf passes VALIDATE and may throw InvalidDataException. The
 * nested Type creates values only through tryValueOf. It can also turn any other AbstractURI into
 * a plain URI by copying its five components.
 */
package ln.base_data.uri;

import ln.base_data.AbstractData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;

import org.jetbrains.annotations.NotNull;

/**
 * Generic URI made of scheme, authority, path, query and fragment.
 */
public final class URI extends AbstractURI<URI> {
    private static final long serialVersionUID = 1182489721090883557L;

    public static URI valueOf(@NotNull URIScheme scheme, @NotNull URIAuthority authority, @NotNull URIPath path, @NotNull VarChar urlQuery, @NotNull VarChar anchor) {
        return new URI(scheme, authority, path, urlQuery, anchor);
    }

    public static URI tryValueOf(@NotNull URIScheme scheme, @NotNull URIAuthority authority, @NotNull URIPath path, @NotNull VarChar urlQuery, @NotNull VarChar anchor) throws InvalidDataException {
        return new URI(scheme, authority, path, urlQuery, anchor, VALIDATE);
    }

    public static final URI NIL = new URI();
    public static final Type TYPE = new Type();

    private URI() {
    }

    private URI(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment) {
        super(scheme, authority, path, query, fragment);
    }

    private URI(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment, AbstractData.ValidationStrategy validationStrategy) throws InvalidDataException {
        super(scheme, authority, path, query, fragment, validationStrategy);
    }

    @Override
    public DataType<URI> getDataType() {
        return TYPE;
    }

    public static final class Type extends BaseType<URI> {
        private Type() {
            super(155, URI.NIL);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("URI");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.BULLET_BLUE_16;
        }

        @Override
        URI create(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment) throws InvalidDataException {
            // Parsed components go through tryValueOf, so validation runs on every value this type
            // creates from parts.
            return URI.tryValueOf(scheme, authority, path, query, fragment);
        }

        @Override
        protected URI convertNotNIL(Data value) throws InvalidDataException {
            // A FileURI or HTTPURI, for example, is rebuilt here with its own scheme and parts and
            // validated again. Values of any other kind fall back to the base conversion.
            if (value instanceof AbstractURI) {
                AbstractURI uri = (AbstractURI) value;
                return create(uri.getScheme(), uri.getAuthority(), uri.getPath(), uri.getQuery(), uri.getFragment());
            }
            return super.convertNotNIL(value);
        }
    }

}
