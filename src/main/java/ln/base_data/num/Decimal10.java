/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 10
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal10 extends ln.base_data.num.b<Decimal10> {

  private static final long serialVersionUID = -5138940879829354969L;

  public static final Decimal10 NIL = new Decimal10();

  /**
   * Declared after NIL because Type's constructor reads Decimal10.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal10 valueOf(long value) {
    return new Decimal10(value);
  }

  public static Decimal10 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal10(value, VALIDATE);
  }

  private Decimal10() {
  }

  private Decimal10(long value) {
    super(value);
  }

  private Decimal10(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal10> {

    private Type() {
      super(225, Decimal10.NIL, 10);
    }

    @Override
    Decimal10 fromUnscaled(long value) {
      return Decimal10.valueOf(value);
    }

  }

}
