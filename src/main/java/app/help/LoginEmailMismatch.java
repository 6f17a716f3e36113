/*
 * A stateless singleton variant of EmailMismatchResult: any instance of this class equals any
 * other, and each has the same fixed hash and the name "LoginEmailMismatch".
 */
package app.help;

public final class LoginEmailMismatch extends EmailMismatchResult {

	public static final LoginEmailMismatch INSTANCE = new LoginEmailMismatch();

    @Override
    public final boolean equals(Object other) {
       if(this == other) {
          return true;
       }
       if(!(other instanceof LoginEmailMismatch)) {
          return false;
       }
       LoginEmailMismatch mismatch = (LoginEmailMismatch)other;
       return true;
    }
    
    @Override
    public final int hashCode() {
       // A constant hash matches equals, which treats all instances of this class as equal.
       return 105462285;
    }
    
    @Override
    public final String toString() {
       return "LoginEmailMismatch";
    }

}
