package ln.base_data.other;

import com.lucanet.base.collection.list.RList;
import com.lucanet.base.collection.list.WList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.other.symbol.CascadingSymbolInformation;
import ln.base_data.other.symbol.DisabledSymbolInformation;
import ln.base_data.other.symbol.FileSymbolInformation;
import ln.base_data.other.symbol.MultiSymbolInformation;
import ln.base_data.other.symbol.SimpleSymbolInformation;
import ln.base_data.other.symbol.SymbolInformationUtil;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_locale.BaseLocaleManager;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"OverloadedMethodsWithSameNumberOfParameters", "ClassReferencesSubclass", "OverlyCoupledClass"})
public final class Symbol extends AbstractUnsortableData<Symbol> {

    private static final Map<Integer, Symbol> symbolsById;
    private static final WList<Symbol> choosableSymbols;
    private static transient final List<Symbol> allSymbols;

    public static final Symbol NIL;

    public static final Symbol BULLET_GREY_16;
    public static final Symbol IMAGE_16;

    public static final Symbol LOCKED_16;

    public final static Type TYPE;

    private final SymbolInformation symbolInformation;

    private final UIName name;
    private final IconType iconType;
    private final int width;
    private final int height;

    //one for null symbol
    private Symbol() {
        super(NIL_INSTANCE);
        this.symbolInformation = SimpleSymbolInformation.create(0, IconType.Default_16, Text.NIL);
        this.name = UIName.NIL;
        this.iconType = IconType.Default_16;
        this.width = 16;
        this.height = 16;
    }

    private Symbol(int id, UIName name, Text tooltip, IconType iconType) {
        super();
        assert isValidId(id);
        this.symbolInformation = SimpleSymbolInformation.create(id, iconType, tooltip);
        this.name = name;
        this.iconType = iconType;
        this.width = iconType.getSize();
        this.height = iconType.getSize();
    }

    private Symbol(@NotNull Symbol symbol, IconType iconType) {
        super();
        assert !symbol.isNIL();
        this.symbolInformation = symbol.symbolInformation;
        this.name = symbol.name;
        this.iconType = iconType;
        // The width comes from the shared information, while the height follows the new icon type.
        // This symbol keeps the name and information of the original and differs only in size.
        this.width = symbolInformation.computeIconWidth();
        this.height = iconType.getSize();
    }

    // Used for composite symbols, which have no name. The icon type and width are computed from
    // the information.
    Symbol(SymbolInformation symbolInformation) {
        this.symbolInformation = symbolInformation;
        this.name = UIName.NIL;
        this.iconType = symbolInformation.computeIconType();
        this.width = symbolInformation.computeIconWidth();
        this.height = iconType.getSize();
    }

    private static boolean isValidId(int id) {
        // Id 0 is used by the NIL symbol, so registered symbols must use ids of at least 1.
        return id > 0;
    }

    @SuppressWarnings("DataFlowIssue")
    public static Symbol[] getChoosableSymbol16() {
        final DataFormatContext dfc = BaseLocaleManager.getDataFormatContext();

        // The order depends on the current locale, so the array is sorted again on every call.
        Comparator<Symbol> comparator = Comparator.comparing((Symbol symbol) -> symbol.getName().translate(dfc).getGlobalName().stringValue());

        return choosableSymbols.sorted(comparator).toArray(Symbol.class);
    }

    @SuppressWarnings("DataFlowIssue")
    public static Symbol[] getAllSymbol16() {
        final DataFormatContext dfc = BaseLocaleManager.getDataFormatContext();

        Comparator<Symbol> comparator = Comparator.comparing((Symbol symbol) -> symbol.getName().translate(dfc).getGlobalName().stringValue());

        // A size of 16 matches Default_16, Choosable_16 and File symbols.
        return allSymbols.stream().parallel().filter(symbol -> symbol.getIconType().getSize() == 16).sorted(comparator).toArray(Symbol[]::new);
    }

    @SuppressWarnings("DataFlowIssue")
    public static Symbol[] getAllSymbol16_24() {
        final DataFormatContext dfc = BaseLocaleManager.getDataFormatContext();

        Comparator<Symbol> comparator = Comparator.comparing((Symbol symbol) -> symbol.getName().translate(dfc).getGlobalName().stringValue());

        return allSymbols.stream().parallel().filter(symbol -> symbol.getIconType().getSize() == 16 || symbol.getIconType().getSize() == 24).sorted(comparator).toArray(Symbol[]::new);
    }

    public static Symbol tryValueOf(int iconID) {
        // Unknown ids fall back to BULLET_GREY_16 rather than NIL, so stored or converted ids that
        // are no longer registered still show a visible symbol. Compare valueOf, which falls back
        // to NIL.
        return symbolsById.getOrDefault(iconID, BULLET_GREY_16);
    }

    public static Symbol createCascadingSymbol(Symbol... symbols) {
        return new Symbol(CascadingSymbolInformation.create(symbols));
    }

    public static Symbol createCascadingSymbol(List<Symbol> symbols) {
        return new Symbol(CascadingSymbolInformation.create(symbols));
    }

    public static @NotNull Symbol createMultiSymbol(Symbol... symbols) {
        // With zero symbols the result is NIL. A single symbol is returned unwrapped, so it still
        // equals the original.
        if (symbols.length == 0) {
            return NIL;
        }
        if (symbols.length == 1) {
            return symbols[0];
        }
        return new Symbol(MultiSymbolInformation.create(symbols));
    }

    public static Symbol createMultiSymbol(List<Symbol> symbols) {
        if (symbols.isEmpty()) {
            return NIL;
        }
        if (symbols.size() == 1) {
            return symbols.get(0);
        }
        return new Symbol(MultiSymbolInformation.create(symbols));
    }

    public static Symbol createDisabledSymbol(Symbol symbol) {
        // NIL has no disabled form and is returned as it is.
        if (symbol.isNIL()) {
            return symbol; //No disabled symbol exists, so we just return the same symbol without change.
        }
        return new Symbol(DisabledSymbolInformation.create(symbol));
    }

    public static Symbol createFileSymbol(@NotNull String fileName, boolean locked) {
        Symbol symbol = new Symbol(FileSymbolInformation.create(fileName));
        // A locked file is shown as a multi symbol, with the file icon first and LOCKED_16 second.
        if (locked) {
            return Symbol.createMultiSymbol(symbol, LOCKED_16);
        }
        return symbol;
    }

    public static Symbol valueOf(int iconID) {
        return symbolsById.getOrDefault(iconID, NIL);
    }

    public static RList<Symbol> getChoosableSymbols() {
        return choosableSymbols;
    }

    public static Collection<Symbol> getAllSymbols() {
        // Contains every registered symbol in no defined order. Composite and file symbols never
        // appear here.
        return symbolsById.values();
    }

    @Override
    public DataType<Symbol> getDataType() {
        return TYPE;
    }

    public IconType getIconType() {
        return iconType;
    }

    public void buildIcon(IconBuilder iconBuilder) {
        iconBuilder.setIconType(this.iconType);
        iconBuilder.setSymbol(this);
        iconBuilder.setName(this.getName());
        symbolInformation.buildIcon(iconType, iconBuilder);
    }

    public int getIconID() {
        return symbolInformation.getIconID();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public UIName getName() {
        return name;
    }

    @Override
    protected boolean equalsNotNIL(Symbol other) {
        // Width and height are derived from these fields, so they are not compared.
        if (!this.symbolInformation.equals(other.symbolInformation)) {
            return false;
        }
        if (!name.equals(other.name)) {
            return false;
        }
        if (!iconType.equals(other.iconType)) {
            return false;
        }

        return true;
    }

    @Override
    protected int hashCodeNotNIL() {
        int result = symbolInformation.hashCode();

        // Uses the same three fields as equalsNotNIL, which keeps equal symbols at equal hash
        // codes.
        result = 31 * result + name.hashCode();
        result = 31 * result + iconType.hashCode();
        return result;
    }

    @Override
    protected Text formatNotNIL(DataFormatContext dataFormatContext) {
        // For example, a symbol whose name formats as "Lock" and whose information formats as "12"
        // gives "Lock - 12".
        return Text.valueOf(name.format(dataFormatContext).stringValue() + " - " + symbolInformation.format(dataFormatContext).stringValue());
    }

    // Rejects a duplicate id with IllegalStateException, so each id maps to exactly one symbol.
    // The static collections must be assigned before the first call.
    private static Symbol register(UIName name, Text tooltip, IconType iconType, int iconID) {
        if (symbolsById.containsKey(iconID)) {
            throw new IllegalStateException("there is already a symbol with iconID " + iconID);
        }
        symbolsById.put (iconID, new Symbol(iconID, name, tooltip, iconType));
        // Only Choosable_16 symbols are offered for choosing. Every registered symbol goes into
        // allSymbols.
        if (iconType == IconType.Choosable_16) {
            choosableSymbols.inject(symbolsById.get(iconID));
        }
        allSymbols.add(symbolsById.get(iconID));
        return symbolsById.get(iconID);
    }

    public SymbolInformation getSymbolInformation() {
        return symbolInformation;
    }

    public interface IconBuilder {
        void setSymbol(Symbol symbol);

        void setIconType(IconType iconType);

        void setName(@NotNull UIName name);

        void buildSimpleIcon(IconType iconType, int iconID, String iconPath);

        void buildDisabledIcon(Symbol symbol);

        void buildCascadingIcon(List<Symbol> symbols);

        void buildMultiIcon(List<Symbol> symbols);

        void buildFileIcon(String filePath);
    }

    public interface SymbolInformation extends Serializable {

        void buildIcon(IconType iconType, IconBuilder iconBuilder);

        Text format(DataFormatContext dataFormatContext);

        String encode();

        int getIconID();

        IconType computeIconType();

        int computeIconWidth();
    }

    /**
     * 16x16 or 24x24
     */
    public enum IconType {
        Default_16(16),
        Default_24(24),
        Choosable_16(16),
        File(16);

        private final int size;

        IconType(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }
    }

    public static final class Type extends AbstractDataType<Symbol> {

        private Type() {
            super(177, Symbol.NIL, ParameterCategory.OTHER);

            this.addAdditionalDataDecoder(new DataDecoder<>() {
                @Override
                public Symbol decode(@NotNull String dataString) throws DecodingException {
                    // The empty string is the encoding of NIL for this decoder.
                    if (dataString.isEmpty()) {
                        return Type.this.NIL();
                    }

                    try {
                        // Only a non-numeric string throws here. Zero, negative or unregistered
                        // numbers decode to BULLET_GREY_16 through tryValueOf.
                        return tryValueOf(Integer.valueOf(dataString));
                    } catch (NumberFormatException e) {
                        throw DecodingException.notDecodable(dataString, e);
                    }
                }

                @Override
                public int getDecoderID() {
                    return 152;
                }
            });
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Symbol");
        }

        @Override
        public Symbol getSymbol() {
            return IMAGE_16;
        }

        @Override
        protected String encodeNotNIL(Symbol symbol) {
            return symbol.symbolInformation.encode();
        }

        @Override
        protected Symbol decodeNotNIL(String string) throws DecodingException {
            // The encoded form is "key:payload", split at the first colon only, so the payload may
            // itself contain colons. A string with no colon is rejected.
            int separatorIdx = string.indexOf(':');
            if (separatorIdx == -1) {
                throw DecodingException.notDecodable(string);
            }

            SymbolInformationUtil.SymbolInformationDecoder decoder = SymbolInformationUtil.getSymbolInformationDecoder(string.substring(0, separatorIdx));

            if (decoder == null) {
                throw DecodingException.notDecodable(string, new IllegalStateException("No decoder present for key " + string.substring(0, separatorIdx)));
            }

            SymbolInformation symbolInformation = decoder.decodeSymbolInformation(string.substring(separatorIdx + 1), Symbol::getSymbolInformation);

            // Simple information is resolved again through the registry, so the caller gets the
            // registered instance with its name and tooltip. An id that is not registered decodes
            // to NIL.
            if (symbolInformation instanceof SimpleSymbolInformation) {
                return Symbol.valueOf(symbolInformation.getIconID());
            } else {
                return new Symbol(symbolInformation);
            }
        }

        @Override
        protected Symbol convertNotNIL(Data data) throws InvalidDataException {
            if (data instanceof NumericData) {
                // The cast truncates toward zero, so 12.9 becomes id 12. NaN becomes 0, which is
                // never a valid id, so it yields BULLET_GREY_16.
                return Symbol.tryValueOf((int) ((NumericData) data).doubleValue());
            }

            throw InvalidDataException.notConvertable(data);
        }
    }
}
