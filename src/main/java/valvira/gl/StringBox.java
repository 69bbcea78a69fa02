/*
 * Mutable string holder that lets a method hand an error text back to its caller.
 */
package valvira.gl;

public class StringBox
{
   public String s = "";
   
   public StringBox()
   {  }
   
   public void clear()
   {
      s = "";
   }
}
