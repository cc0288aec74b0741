/*
 * Symbol information for a file icon that the renderer picks from the file name. The name is
 * stored unvalidated, and decode takes the payload verbatim. Type and width are fixed to
 * IconType.File, and formatting shows the name.
 */
package ln.base_data.other.symbol;

import java.util.function.Function;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

/**
 * The icon of a file, chosen by the renderer from the file name. Always IconType.File, 16 wide.
 * Encoded as "file:" plus the file name, which may itself contain ':'.
 */
public final class FileSymbolInformation implements Symbol.SymbolInformation {
    private static final long serialVersionUID = -3315893165542902151L;

    static final String KEY = "file";

    private final String fileName;

    private FileSymbolInformation(String fileName) {
        // No check, so any string is accepted, including one without an extension.
        this.fileName = fileName;
    }

    @NotNull
    public static FileSymbolInformation create(@NotNull String fileName) {
        return new FileSymbolInformation(fileName);
    }

    static Symbol.SymbolInformation decode(@NotNull String payload, @NotNull Function<Symbol, Symbol.SymbolInformation> infoOf) {
        // The whole payload becomes the name, with no parsing or unescaping, mirroring encode.
        return new FileSymbolInformation(payload);
    }

    @Override
    public void buildIcon(Symbol.IconType appearance, Symbol.IconBuilder builder) {
        builder.buildFileIcon(fileName);
    }

    @Override
    public Text format(DataFormatContext context) {
        return Text.valueOf(fileName);
    }

    @Override
    public String encode() {
        return KEY + ":" + fileName;
    }

    /** A file symbol has no registry id. */
    @Override
    public int getIconID() {
        return 0;
    }

    @Override
    public Symbol.IconType computeIconType() {
        return Symbol.IconType.File;
    }

    @Override
    public int computeIconWidth() {
        // Must stay in step with computeIconType, which also reports IconType.File.
        return Symbol.IconType.File.getSize();
    }

    @Override
    public boolean equals(Object o) {
        // Names compare case-sensitively, so "a.PNG" and "a.png" are different symbols.
        return this == o || o instanceof FileSymbolInformation && fileName.equals(((FileSymbolInformation) o).fileName);
    }

    @Override
    public int hashCode() {
        return fileName.hashCode();
    }
}
