/*
 * Holds the information of a plain symbol: an integer id, an icon type and an icon key, fixed once
 * built through create. The encoded form carries only the id, so decode cannot rebuild type and
 * key from the string. Instead it parses the id, looks the symbol up through Symbol.valueOf and
 * asks the supplied function for that symbol's information. Icon building hands the id and the key
 * string to the builder, and the width comes from the icon type's size.
 */
package ln.base_data.other.symbol;

import java.util.function.Function;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * A registered symbol: its id, icon type and icon key (a resource name such as "bullet_ball_glass_green",
 * or a file extension such as ".xls" for IconType.File). Encoded as "simple:id".
 */
public final class SimpleSymbolInformation implements Symbol.SymbolInformation {
    private static final long serialVersionUID = -2675137460841396112L;

    /**
     * Prefix before ':' in encode; SymbolInformationUtil registers decode under this key, so
     * changing it stops stored encodings from being read.
     */
    static final String KEY = "simple";

    private final int iconID;
    private final Symbol.IconType iconType;
    private final Text iconKey;

    private SimpleSymbolInformation(int iconID, Symbol.IconType iconType, Text iconKey) {
        this.iconID = iconID;
        this.iconType = iconType;
        this.iconKey = iconKey;
    }

    @NotNull
    public static SimpleSymbolInformation create(int iconID, @NotNull Symbol.IconType iconType, @NotNull Text iconKey) {
        return new SimpleSymbolInformation(iconID, iconType, iconKey);
    }

    /** The payload is the id; the information is the registered symbol's (NIL's for an unknown id). */
    static Symbol.SymbolInformation decode(@NotNull String payload, @NotNull Function<Symbol, Symbol.SymbolInformation> infoOf) throws DecodingException {
        final int iconID;
        try {
            // Integer.parseInt accepts a leading sign, so "-3" parses to -3, while "x" or an empty
            // payload ends in DecodingException.
            iconID = Integer.parseInt(payload);
        } catch (NumberFormatException e) {
            throw DecodingException.notDecodable(payload, e);
        }
        return infoOf.apply(Symbol.valueOf(iconID));
    }

    @Override
    public void buildIcon(Symbol.IconType appearance, Symbol.IconBuilder builder) {
        builder.buildSimpleIcon(appearance, iconID, iconKey.stringValue());
    }

    @Override
    public Text format(DataFormatContext context) {
        return Text.valueOf(String.valueOf(iconID));
    }

    @Override
    public String encode() {
        return KEY + ":" + iconID;
    }

    @Override
    public int getIconID() {
        return iconID;
    }

    @Override
    public Symbol.IconType computeIconType() {
        return iconType;
    }

    @Override
    public int computeIconWidth() {
        return iconType.getSize();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleSymbolInformation)) return false;
        final SimpleSymbolInformation other = (SimpleSymbolInformation) o;
        return iconID == other.iconID && iconType == other.iconType && iconKey.equals(other.iconKey);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal instances always hash
        // alike.
        return 31 * (31 * iconID + iconType.hashCode()) + iconKey.hashCode();
    }
}
