/**
tiny version of {@link java.util.Vector}
*/
public class VectorStr{
    private int initS;
    private int inuse;
    private String[] data;

    /** the constructor
    @param s initial size of the vector
    */
    public VectorStr(int s){
        // s must be positive. It is both the first capacity and the growth step, so with 0 the
        // array never grows and the first addElement fails.
        initS = s;
        data = new String[initS];
    }

    /** add an element in the vector
    @param s String to be added
    */
    public void addElement(String s){
        // Grows by a fixed step, not by doubling: with s=500 the 501st add makes capacity 1000 and
        // the 1001st makes 1500.
        if(this.size()>=data.length){
            String[] tmp = new String[size()+initS];
            System.arraycopy(data, 0, tmp, 0, size());
            data = tmp;
        }
        data[inuse++] = s;
    }

    /** return a String by its index
    @param i index of the String in the vector
    @return a String
    @exception ArrayIndexOutOfBoundsException
    */
    public String elementAt(int i) throws ArrayIndexOutOfBoundsException{
        // Bounds are checked against size, not capacity, so unused slots are never returned.
        if(i>=0 && i<size()) return data[i];
        else throw new ArrayIndexOutOfBoundsException(i);
    }

    /** shorthand for {@link #elementAt(int)}
    @param i index of the String in the vector
    @return a String
    */
    public String get(int i){
        return this.elementAt(i);
    }

    /** set a String at a particular index value
    @param i index in the vector
    @param s String to be set
    @exception ArrayIndexOutOfBoundsException
    */
    public void setElementAt(int i, String s) throws ArrayIndexOutOfBoundsException{
        if(i>=0 && i<size()) data[i] = s;
        else throw new ArrayIndexOutOfBoundsException(i);
    }

    /** get the current capacity of the vector
    @return capacity
    */
    public int capacity(){
        return data.length;
    }

    /** return the size of elements that have been added to the vector
    @return current size
    */
    public int size(){
        return inuse;
    }

    /** intersect two vectors. duplicates will be kept if there are any
    @param v1 a vector to be intersected
    @param v2 a vector to be intersected
    @param s initial capacity of the new vector
    @return a new vector
    */
    public static VectorStr intersect(VectorStr v1, VectorStr v2, int s){
        VectorStr v0 = new VectorStr(s);
        // Each matching pair adds one copy, in v1 order: "A" twice in v1 and three times in v2
        // gives six "A"s, after size(v1)*size(v2) comparisons.
        for(int i=0; i<v1.size(); i++){
            for(int j=0; j<v2.size(); j++){
                if(v1.elementAt(i).equals(v2.elementAt(j))){
                    v0.addElement(v1.elementAt(i));
                }
            }
        }
        return v0;
    }
}
