/*
 * Holds the authority part of a URI: an optional user and password, a required host and an
 * optional port, each of which may be NIL. valueOf checks the isValid rules only through an
 * assert, while tryValueOf throws InvalidDataException when they fail. Both text renderings come
 * from one builder that shows or hides the password. The nested Type encodes to the visible form
 * and decodes it back by splitting at '@', ':' and IPv6 brackets.
 */
package ln.base_data.uri;

import java.util.Comparator;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractSortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.URIPort;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.text.URIHost;
import ln.base_encode.DecodingException;
import ln.base_encode.URIEncodings;

import org.jetbrains.annotations.NotNull;

public final class URIAuthority extends AbstractSortableData<URIAuthority> implements Comparable<URIAuthority> {

    private static final long serialVersionUID = -1531529339974966325L;

    public static URIAuthority valueOf(URIHost host) {
        return valueOf(Name.NIL, Password.NIL, host, URIPort.NIL);
    }

    public static URIAuthority valueOf(URIHost host, URIPort port) {
        return valueOf(Name.NIL, Password.NIL, host, port);
    }

    public static URIAuthority valueOf(Name user, Password password, URIHost host) {
        return valueOf(user, password, host, URIPort.NIL);
    }

    public static URIAuthority valueOf(Name user, Password password, URIHost host, URIPort port) {
        return new URIAuthority(user, password, host, port);
    }

    public static URIAuthority tryValueOf(Name user, Password password, URIHost host, URIPort port) throws InvalidDataException {
        return new URIAuthority(user, password, host, port, VALIDATE);
    }

    public static URIAuthority tryValueOf(URIHost host, URIPort port) throws InvalidDataException {
        return new URIAuthority(Name.NIL, Password.NIL, host, port, VALIDATE);
    }

    public static final URIAuthority NIL = new URIAuthority();

    public static final Type TYPE = new Type();

    private final Name name;
    private final Password password;
    private final URIHost host;
    private final URIPort port;

    /**
     * The NIL instance has every field NIL and is marked as such by the NIL_INSTANCE argument to
     * the superclass.
     */
    private URIAuthority() {
        super(NIL_INSTANCE);
        this.name = Name.NIL;
        this.password = Password.NIL;
        this.host = URIHost.NIL;
        this.port = URIPort.NIL;
    }

    private URIAuthority(Name name, Password password, URIHost host, URIPort port) {
        // This check runs only when Java assertions are enabled; without them, invalid parts are
        // stored as given.
        assert isValid(name, password, host);
        this.host = host;
        this.port = port;
        this.name = name;
        this.password = password;
    }

    private URIAuthority(Name name, Password password, URIHost host, URIPort port, AbstractData.ValidationStrategy validationStrategy) throws InvalidDataException {
        super(validationStrategy);
        if (!isValid(name, password, host)) throw InvalidDataException.illegalArguments(name, password, host);
        this.host = host;
        this.port = port;
        this.name = name;
        this.password = password;
    }

    /**
     * A host is required, a password needs a user, and the user must not contain ':', which the
     * renderings use as the user and password separator. Example: a NIL user with a password set
     * fails. The port is not checked here.
     */
    private static boolean isValid(Name name, Password password, URIHost host) {
        if (host.isNIL()) return false;
        if (name.isNIL() && !password.isNIL()) return false;
        if (name.stringValue().contains(":")) return false;
        return true;
    }

    public Name getUser() {
        return name;
    }

    public Password getPassword() {
        return password;
    }

    public URIHost getHost() {
        return host;
    }

    public URIPort getPort() {
        return port;
    }

    @Override
    public DataType<URIAuthority> getDataType() {
        return TYPE;
    }

    public CharBuffer urlEncoded(CharBuffer target) {
        target.append('/');
        target.append('/');
        if (!name.isNIL()) {
            target.append(URIEncodings.encode(URIEncodings.URIPart.USER, name));
            target.append(':');
            if (!password.isNIL()) target.append(URIEncodings.encode(URIEncodings.URIPart.PASSWORD, password));
            target.append('@');
        }
        target.append(host);
        if (!port.isNIL()) {
            target.append(':');
            target.append(port.intValue());
        }
        return target;
    }

    /**
     * Returns the form with the password in plain text; compareToNotNIL and the Type's encoding
     * use it.
     */
    public String stringValue() {
        return formatAuthority(false);
    }

    @Override
    protected String toStringNotNIL() {
        // Unlike stringValue, this and format show the password in its hidden form.
        return formatAuthority(true);
    }

    @Override
    public int compareTo(@NotNull URIAuthority o) {
        // NIL sorts before any non-NIL authority. Otherwise fields are compared in the order user,
        // password, host, port, each by its own natural ordering.
        if (isNIL()) return o.isNIL() ? 0 : -1;
        if (o.isNIL()) return 1;
        return Comparator
                .comparing(URIAuthority::getUser)
                .thenComparing(URIAuthority::getPassword)
                .thenComparing(URIAuthority::getHost)
                .thenComparing(URIAuthority::getPort)
                .compare(this, o);
    }

    @Override
    protected int compareToNotNIL(URIAuthority o, DataFormatContext context) {
        // Compares the rendered strings, plain password included, as natural-language text, so the
        // order can differ from compareTo's field-by-field order.
        return context.compareNaturalLanguageText(stringValue(), o.stringValue());
    }

    @Override
    protected boolean equalsNotNIL(URIAuthority o) {
        return password.equals(o.password)
                && name.equals(o.name)
                && host.equals(o.host)
                && port.equals(o.port);
    }

    @Override
    protected int hashCodeNotNIL() {
        // Combines the same four fields that equalsNotNIL compares, so equal authorities get equal
        // hashes.
        int result = 31 + (name != null ? name.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (host != null ? host.hashCode() : 0);
        result = 31 * result + (port != null ? port.hashCode() : 0);
        return result;
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        return Text.valueOf(formatAuthority(true));
    }

    @NotNull
    private String formatAuthority(boolean hidePassword) {
        // Layout is user:password@host:port. The user and password section appears only when a
        // user is set, and the port only when present; e.g. user u, password p, host h and port
        // 443 give u:p@h:443.
        CharBuffer authority = new CharBuffer();
        if (!name.isNIL()) {
            authority.append(name);
            authority.append(':');
            if (!password.isNIL()) authority.append(hidePassword ? password.hiddenStringValue() : password.stringValue());
            authority.append('@');
        }
        authority.append(host);
        if (!port.isNIL()) {
            authority.append(':');
            authority.append(port.intValue());
        }
        return authority.toString();
    }

    public static final class Type extends AbstractDataType<URIAuthority> {
        private Type() {
            super(6, URIAuthority.NIL, ParameterCategory.NONE);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("URIAuthority");
        }

        @Override
        protected String encodeNotNIL(URIAuthority value) {
            // Encodes the plain-password form, which decodeNotNIL parses back.
            return value.stringValue();
        }

        @Override
        protected URIAuthority decodeNotNIL(String encodedValue) throws DecodingException, InvalidDataException {
            Name user = Name.NIL;
            Password password = Password.NIL;
            URIHost host = URIHost.NIL;
            URIPort port = URIPort.NIL;
            // The last '@' separates credentials from host, so an '@' inside the password stays in
            // the credential part. A leading '@' is dropped without giving a user, and with no '@'
            // the whole text is host and port.
            int atSeparator = encodedValue.lastIndexOf('@');
            if (atSeparator > 0) {
                String userAndPassword = encodedValue.substring(0, atSeparator);
                // The first ':' splits user from password, so the password may itself contain ':'.
                // Credentials without a ':' after at least one user character, such as u@h, are
                // rejected.
                int userPasswordSeparator = userAndPassword.indexOf(':');
                if (userPasswordSeparator > 0) {
                    user = Name.TYPE.decode(userAndPassword.substring(0, userPasswordSeparator));
                    password = Password.valueOf(userAndPassword.substring(userPasswordSeparator + 1));
                } else {
                    throw DecodingException.notDecodable(encodedValue);
                }
            }
            String hostAndPort = encodedValue.substring(atSeparator + 1);
            // Example: "[::1]:8080" finds "]:" at index 4, so the host is "[::1]" with its closing
            // bracket and the port is 8080. "[::1]" alone becomes the host with no port.
            if (hostAndPort.startsWith("[") && hostAndPort.contains("]")) {
                // IPv6 literal, e.g. [::1]:8080
                int ipv6PortSeparator = hostAndPort.indexOf("]:");
                if (ipv6PortSeparator == -1) {
                    host = URIHost.TYPE.decode(hostAndPort);
                } else {
                    host = URIHost.TYPE.decode(hostAndPort.substring(0, ipv6PortSeparator + 1));
                    port = URIPort.TYPE.decode(hostAndPort.substring(ipv6PortSeparator + 2));
                }
            } else {
                // normal host
                int firstPortSeparator = hostAndPort.indexOf(':');
                // Outside brackets, more than one ':' cannot be split and is rejected, as with an
                // unbracketed IPv6 address; "h:80" gives host h and port 80.
                if (firstPortSeparator != hostAndPort.lastIndexOf(':')) throw DecodingException.notDecodable(encodedValue);
                if (firstPortSeparator == -1) {
                    host = URIHost.TYPE.decode(hostAndPort);
                } else {
                    host = URIHost.TYPE.decode(hostAndPort.substring(0, firstPortSeparator));
                    port = URIPort.TYPE.decode(hostAndPort.substring(firstPortSeparator + 1));
                }
            }
            // Rule failures surface as InvalidDataException from tryValueOf. An
            // IllegalArgumentException raised while building is rethrown as a DecodingException
            // that carries the input text.
            try {
                return URIAuthority.tryValueOf(user, password, host, port);
            } catch (IllegalArgumentException e) {
                throw DecodingException.notDecodable(encodedValue, e);
            }
        }
    }

}
