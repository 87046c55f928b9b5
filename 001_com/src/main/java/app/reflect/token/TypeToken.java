/*
 * Captures a generic Java Type together with its raw class so that it can be compared and hashed
 * as a value. Both constructors normalize the type through TypeSupport before they derive the raw
 * class and cache the hash. Equality and toString also go through TypeSupport, so two tokens built
 * from equal types compare equal.
 */
package app.reflect.token;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import types.TypeSupport;

public final class TypeToken<T> {
   public final int hash;
   public final Class<? super T> rawType;
   public final Type type;

   /**
    * Reads the type argument from the generic superclass. Only a superclass parameterized directly
    * on TypeToken is accepted; an unparameterized or other superclass throws
    * IllegalStateException.
    */
   public TypeToken() {
      Type superclass = this.getClass().getGenericSuperclass();
      if (superclass instanceof ParameterizedType) {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         if (parameterized.getRawType() == TypeToken.class) {
            Type normalized = TypeSupport.normalize(parameterized.getActualTypeArguments()[0]);
            this.type = normalized;
            this.rawType = (Class<? super T>) TypeSupport.rawTypeOf(normalized);
            this.hash = this.type.hashCode();
            return;
         } else {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
         }
      } else if (superclass == TypeToken.class) {
         throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
      } else {
         throw new IllegalStateException("Must only create direct subclasses of TypeToken");
      }
   }

   /**
    * Null is rejected before normalizing, and the hash is computed once from the normalized type.
    */
   public TypeToken(Type type) {
      Objects.requireNonNull(type);
      type = TypeSupport.normalize(type);
      this.type = type;
      this.rawType = (Class<? super T>) TypeSupport.rawTypeOf(type);
      this.hash = this.type.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof TypeToken && TypeSupport.typesEqual(this.type, ((TypeToken)other).type);
   }

   public final Type getType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      return TypeSupport.typeToString(this.type);
   }
}
