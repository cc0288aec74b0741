/*
 * Symbol information that lays symbols out side by side. The list is copied once and never
 * changes. Encoding writes KEY, ':' and the token list from SymbolInformationUtil, and decode
 * parses that list back. The width adds up all members, the icon type is the tallest member's, and
 * the text form joins member names with ", ".
 */
package ln.base_data.other.symbol;

import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Function;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * Symbols drawn side by side, e.g. a file and LOCKED_16. The width is the sum of the members'
 * widths; the icon type is that of the tallest member. Encoded as "multi:" plus the members'
 * encodings as a token list.
 */
public final class MultiSymbolInformation implements Symbol.SymbolInformation {
    private static final long serialVersionUID = -6163393537711734512L;

    static final String KEY = "multi";

    private final List<Symbol> symbols;

    private MultiSymbolInformation(List<Symbol> symbols) {
        // List.copyOf makes an unmodifiable copy and rejects null elements, so later changes to
        // the caller's list are not seen here.
        this.symbols = List.copyOf(symbols);
    }

    @NotNull
    public static MultiSymbolInformation create(@NotNull Symbol... symbols) {
        return new MultiSymbolInformation(Arrays.asList(symbols));
    }

    @NotNull
    public static MultiSymbolInformation create(@NotNull List<Symbol> symbols) {
        return new MultiSymbolInformation(symbols);
    }

    static Symbol.SymbolInformation decode(@NotNull String payload, @NotNull Function<Symbol, Symbol.SymbolInformation> infoOf) throws DecodingException {
        // Member decoding errors propagate as DecodingException.
        return new MultiSymbolInformation(SymbolInformationUtil.decodeSymbols(payload));
    }

    @Override
    public void buildIcon(Symbol.IconType appearance, Symbol.IconBuilder builder) {
        builder.buildMultiIcon(symbols);
    }

    @Override
    public Text format(DataFormatContext context) {
        // Members A and B format as "A, B".
        final StringJoiner joiner = new StringJoiner(", ");
        for (Symbol symbol : symbols) {
            joiner.add(symbol.format(context).stringValue());
        }
        return Text.valueOf(joiner.toString());
    }

    @Override
    public String encode() {
        return KEY + ":" + SymbolInformationUtil.encodeSymbols(symbols);
    }

    /** A multi symbol has no registry id. */
    @Override
    public int getIconID() {
        return 0;
    }

    @Override
    public Symbol.IconType computeIconType() {
        // Needs at least one symbol, since get(0) throws on an empty list; the strict > keeps the
        // earliest of equally tall members, e.g. sizes 16, 24, 24 pick the second member.
        Symbol.IconType tallest = symbols.get(0).getIconType();
        for (Symbol symbol : symbols) {
            if (symbol.getIconType().getSize() > tallest.getSize()) {
                tallest = symbol.getIconType();
            }
        }
        return tallest;
    }

    @Override
    public int computeIconWidth() {
        // Two members of width 16 give 32; an empty list would give 0.
        int width = 0;
        for (Symbol symbol : symbols) {
            width += symbol.getWidth();
        }
        return width;
    }

    @Override
    public boolean equals(Object o) {
        // List equality follows order, so [A, B] and [B, A] differ, matching their different
        // drawing order.
        return this == o || o instanceof MultiSymbolInformation && symbols.equals(((MultiSymbolInformation) o).symbols);
    }

    @Override
    public int hashCode() {
        return symbols.hashCode();
    }
}
