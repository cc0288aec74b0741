/*
 * Wraps one Symbol to be drawn disabled. Decoding parses the whole payload as a Symbol encoding
 * through Symbol.TYPE.decode and rejects a NIL result. Icon id, type, width and text all come from
 * the wrapped symbol, so the disabled form formats the same as the plain one. The hash is shifted
 * away from the wrapped symbol's own hash.
 */
package ln.base_data.other.symbol;

import java.util.function.Function;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * A symbol drawn disabled (greyed). Icon type, width and id are the wrapped symbol's. Encoded as
 * "disabled:" plus the wrapped symbol's encoding.
 */
public final class DisabledSymbolInformation implements Symbol.SymbolInformation {
    private static final long serialVersionUID = 7024398611250377405L;

    static final String KEY = "disabled";

    private final Symbol symbol;

    private DisabledSymbolInformation(Symbol symbol) {
        // Takes the symbol as given, with no null or NIL check, unlike decode.
        this.symbol = symbol;
    }

    @NotNull
    public static DisabledSymbolInformation create(@NotNull Symbol symbol) {
        return new DisabledSymbolInformation(symbol);
    }

    /** NIL has no disabled form, so an empty payload is not decodable. */
    static Symbol.SymbolInformation decode(@NotNull String payload, @NotNull Function<Symbol, Symbol.SymbolInformation> infoOf) throws DecodingException {
        // A payload that is not a valid Symbol encoding throws here, before the NIL test.
        final Symbol symbol = Symbol.TYPE.decode(payload);
        if (symbol.isNIL()) {
            throw DecodingException.notDecodable(payload);
        }
        return new DisabledSymbolInformation(symbol);
    }

    @Override
    public void buildIcon(Symbol.IconType appearance, Symbol.IconBuilder builder) {
        builder.buildDisabledIcon(symbol);
    }

    @Override
    public Text format(DataFormatContext context) {
        // Identical to the wrapped symbol's text; only the icon shows the disabled state.
        return symbol.format(context);
    }

    @Override
    public String encode() {
        // Mirrors decode: everything after ':' is the wrapped symbol's full encoding.
        return KEY + ":" + symbol.encode();
    }

    @Override
    public int getIconID() {
        return symbol.getIconID();
    }

    @Override
    public Symbol.IconType computeIconType() {
        return symbol.getIconType();
    }

    @Override
    public int computeIconWidth() {
        return symbol.getWidth();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DisabledSymbolInformation && symbol.equals(((DisabledSymbolInformation) o).symbol);
    }

    @Override
    public int hashCode() {
        // A wrapped hash of 2 gives 63, so the wrapper usually hashes differently from the plain
        // symbol.
        return 31 * symbol.hashCode() + 1;
    }
}
