/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 12
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal12 extends ln.base_data.num.b<Decimal12> {

  private static final long serialVersionUID = 6392456032496559441L;

  public static final Decimal12 NIL = new Decimal12();

  /**
   * Declared after NIL because Type's constructor reads Decimal12.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal12 valueOf(long value) {
    return new Decimal12(value);
  }

  public static Decimal12 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal12(value, VALIDATE);
  }

  private Decimal12() {
  }

  private Decimal12(long value) {
    super(value);
  }

  private Decimal12(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal12> {

    private Type() {
      super(227, Decimal12.NIL, 12);
    }

    @Override
    Decimal12 fromUnscaled(long value) {
      return Decimal12.valueOf(value);
    }

  }

}
