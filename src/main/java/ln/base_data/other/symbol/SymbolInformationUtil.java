/*
 * Maps the key before ':' of an encoded symbol information to the function that decodes its
 * payload, and turns lists of symbols to and from one token string for composite kinds. The map is
 * a ConcurrentHashMap filled by registerDecoder with putIfAbsent, so registration may run from
 * several threads and a repeated call keeps the first decoder. decodeSymbols parses each member
 * with Symbol.TYPE.decode, so a member may itself be a composite encoding and nest.
 */
package ln.base_data.other.symbol;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import ln.base_data.other.Symbol;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Registry of the decoders of the encoded form "key:payload" of symbol information, keyed by key.
 */
public final class SymbolInformationUtil {

    private static final Map<String, SymbolInformationDecoder> decoders = new ConcurrentHashMap<>();

    private SymbolInformationUtil() {
    }

    /**
     * Registers the decoders of the five kinds of information. Called first in Symbol's static
     * block, so it reads no Symbol constant; calling it again changes nothing.
     */
    public static void registerDecoder() {
        // putIfAbsent keeps an entry already present, so a decoder registered earlier under the
        // same key is never replaced.
        decoders.putIfAbsent(SimpleSymbolInformation.KEY, SimpleSymbolInformation::decode);
        decoders.putIfAbsent(CascadingSymbolInformation.KEY, CascadingSymbolInformation::decode);
        decoders.putIfAbsent(MultiSymbolInformation.KEY, MultiSymbolInformation::decode);
        decoders.putIfAbsent(DisabledSymbolInformation.KEY, DisabledSymbolInformation::decode);
        decoders.putIfAbsent(FileSymbolInformation.KEY, FileSymbolInformation::decode);
    }

    /** The decoder registered for the key, or null for an unknown key. */
    @Nullable
    public static SymbolInformationDecoder getSymbolInformationDecoder(@NotNull String key) {
        return decoders.get(key);
    }

    /** The members' encodings as one token list: the payload of a composite symbol. */
    static String encodeSymbols(List<Symbol> symbols) {
        final String[] tokens = new String[symbols.size()];
        // Tokens keep list order, so decodeSymbols returns the members in the same order they were
        // given.
        for (int i = 0; i < tokens.length; i++) {
            tokens[i] = symbols.get(i).encode();
        }
        return TokenEncodings.encodeTokens(tokens);
    }

    /** Reverses encodeSymbols; a payload with no member is not decodable. */
    static List<Symbol> decodeSymbols(String payload) throws DecodingException {
        final String[] tokens = TokenEncodings.decodeTokens(payload);
        // An empty token list is refused here, so every decoded composite has at least one member.
        if (tokens.length == 0) {
            throw DecodingException.notDecodable(payload);
        }
        final List<Symbol> symbols = new ArrayList<>(tokens.length);
        for (String token : tokens) {
            // Each token is a full symbol encoding; a DecodingException from any member propagates
            // and aborts the whole list.
            symbols.add(Symbol.TYPE.decode(token));
        }
        return symbols;
    }

    /** Decodes the payload that follows "key:" in an encoded symbol. */
    public interface SymbolInformationDecoder {
        /**
         * infoOf gives the information of a symbol (Symbol passes Symbol::getSymbolInformation).
         */
        Symbol.SymbolInformation decodeSymbolInformation(@NotNull String payload, @NotNull Function<Symbol, Symbol.SymbolInformation> infoOf) throws DecodingException;
    }
}
