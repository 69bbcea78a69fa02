/*
 * Mutable int holder; the no-argument constructor and set(String) with blank or unparsable text
 * both give Integer.MIN_VALUE.
 */
package valvira.gl;

public class Int {
  private int i;

  public Int() {
    i = Integer.MIN_VALUE;
  }
 
  public Int(int i) {
    this.i = i;
  }
 
  public void set(int i) {
    this.i = i;
  }
 
  public void set(String s) {
    i = Gl.intVal(s);
  }
 
  public void add(int i) {
    this.i += i;
  }
  
  public void subtract(int i) {
    this.i -= i;
  }
 
  public int value() {
    return i;
  }
}
