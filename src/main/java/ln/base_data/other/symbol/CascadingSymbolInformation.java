/*
 * Symbol information that stacks symbols, the first as the base and the rest as overlays. The list
 * is copied once and never changes. Encoding writes KEY, ':' and the token list from
 * SymbolInformationUtil, and decode parses that list back. Icon type and width come from the first
 * symbol alone, and the text form joins all members with " + ".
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
 * Symbols drawn on top of each other: the first is the base, the others are overlays. Icon type
 * and width are the base's. Encoded as "cascading:" plus the members' encodings as a token list.
 */
public final class CascadingSymbolInformation implements Symbol.SymbolInformation {
    private static final long serialVersionUID = 4412702381157260339L;

    /**
     * The prefix that encode writes before ':'.
     */
    static final String KEY = "cascading";

    private final List<Symbol> symbols;

    private CascadingSymbolInformation(List<Symbol> symbols) {
        // List.copyOf makes an unmodifiable copy and rejects null elements, so later changes to
        // the caller's list are not seen here.
        this.symbols = List.copyOf(symbols);
    }

    @NotNull
    public static CascadingSymbolInformation create(@NotNull Symbol... symbols) {
        return new CascadingSymbolInformation(Arrays.asList(symbols));
    }

    @NotNull
    public static CascadingSymbolInformation create(@NotNull List<Symbol> symbols) {
        return new CascadingSymbolInformation(symbols);
    }

    static Symbol.SymbolInformation decode(@NotNull String payload, @NotNull Function<Symbol, Symbol.SymbolInformation> infoOf) throws DecodingException {
        // Member decoding errors propagate as DecodingException.
        return new CascadingSymbolInformation(SymbolInformationUtil.decodeSymbols(payload));
    }

    @Override
    public void buildIcon(Symbol.IconType appearance, Symbol.IconBuilder builder) {
        builder.buildCascadingIcon(symbols);
    }

    @Override
    public Text format(DataFormatContext context) {
        // Members A, B and C format as "A + B + C".
        final StringJoiner joiner = new StringJoiner(" + ");
        for (Symbol symbol : symbols) {
            joiner.add(symbol.format(context).stringValue());
        }
        return Text.valueOf(joiner.toString());
    }

    @Override
    public String encode() {
        return KEY + ":" + SymbolInformationUtil.encodeSymbols(symbols);
    }

    /** A cascade has no registry id. */
    @Override
    public int getIconID() {
        return 0;
    }

    @Override
    public Symbol.IconType computeIconType() {
        // Requires at least one symbol, since get(0) throws on an empty list; computeIconWidth
        // below has the same need.
        return symbols.get(0).getIconType();
    }

    @Override
    public int computeIconWidth() {
        return symbols.get(0).getWidth();
    }

    @Override
    public boolean equals(Object o) {
        // List equality follows order, so [A, B] and [B, A] are different cascades.
        return this == o || o instanceof CascadingSymbolInformation && symbols.equals(((CascadingSymbolInformation) o).symbols);
    }

    @Override
    public int hashCode() {
        return symbols.hashCode();
    }
}
