import static org.junit.Assert.*;

import org.junit.Test;

/**
tests of {@link VectorStr}
*/
public class VectorStrTest{
    @Test
    public void growsKeepsOrderAndChecksBounds(){
        // The initial capacity is 2, so the third add must grow the store.
        VectorStr v = new VectorStr(2);
        v.addElement("a");
        v.addElement("b");
        v.addElement("c");
        assertEquals(3, v.size());
        assertTrue(v.capacity()>=3);
        assertEquals("a", v.get(0));
        assertEquals("c", v.elementAt(2));
        v.setElementAt(1, "x");
        assertEquals("x", v.get(1));
        // An index equal to the size fails even if the capacity is larger.
        try{ v.elementAt(3); fail(); }catch(ArrayIndexOutOfBoundsException e){}
        try{ v.get(-1); fail(); }catch(ArrayIndexOutOfBoundsException e){}
        try{ v.setElementAt(3, "d"); fail(); }catch(ArrayIndexOutOfBoundsException e){}
    }

    @Test
    public void intersectKeepsDuplicates(){
        VectorStr v1 = new VectorStr(2);
        VectorStr v2 = new VectorStr(2);
        v1.addElement("a");
        v1.addElement("b");
        v1.addElement("a");
        v2.addElement("a");
        v2.addElement("c");
        // Each "a" of v1 is kept in v1 order, not deduplicated.
        VectorStr v = VectorStr.intersect(v1, v2, 1);
        assertEquals(2, v.size());
        assertEquals("a", v.get(0));
        assertEquals("a", v.get(1));
    }
}
