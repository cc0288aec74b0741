/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 16
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal16 extends ln.base_data.num.b<Decimal16> {

  private static final long serialVersionUID = 5691327755371583999L;

  public static final Decimal16 NIL = new Decimal16();

  /**
   * Declared after NIL because Type's constructor reads Decimal16.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal16 valueOf(long value) {
    return new Decimal16(value);
  }

  public static Decimal16 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal16(value, VALIDATE);
  }

  private Decimal16() {
  }

  private Decimal16(long value) {
    super(value);
  }

  private Decimal16(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal16> {

    private Type() {
      super(231, Decimal16.NIL, 16);
    }

    @Override
    Decimal16 fromUnscaled(long value) {
      return Decimal16.valueOf(value);
    }

  }

}
