import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
tests of the program's window, its plug-in start and atcg, run from the project's root
*/
public class CPEndTest{
    private JFrame f;

    @After
    public void tearDown() throws Exception{
        // Dispose on the event thread and wait, so this test's window is gone before the next test
        // looks for frames by title.
        if(f!=null) SwingUtilities.invokeAndWait(f::dispose);
    }

    /** the showing "Compatible Ends" window */
    private JFrame shown(){
        // Disposed windows from earlier tests stay in getFrames but are not showing, so only a
        // live window can be taken.
        for(Frame fr : Frame.getFrames())
            if(fr.isShowing() && "Compatible Ends".equals(fr.getTitle())) f = (JFrame)fr;
        assertNotNull(f);
        return f;
    }

    /** the first component under c that p takes */
    private static Component find(Container c, Predicate<Component> p){
        for(Component x : c.getComponents()){
            if(p.test(x)) return x;
            // Depth-first search, so a nested match is found before any later sibling.
            Component y = x instanceof Container ? find((Container)x, p) : null;
            if(y!=null) return y;
        }
        return null;
    }

    /** the window's drop-down */
    private JComboBox combo(){
        return (JComboBox)find(f, x -> x instanceof JComboBox);
    }

    /** the drop-down's items */
    private String[] items(){
        JComboBox cb = combo();
        String[] s = new String[cb.getItemCount()];
        for(int i=0; i<s.length; i++) s[i] = (String)cb.getItemAt(i);
        return s;
    }

    /** pick enzyme e, press Go and return the results */
    private String go(String e) throws Exception{
        // invokeAndWait returns only after the Go handler has run, so the results are in the text
        // area when it is read.
        SwingUtilities.invokeAndWait(() -> {
            combo().setSelectedItem(e);
            ((JButton)find(f, x -> x instanceof JButton && "Go".equals(((JButton)x).getText()))).doClick();
        });
        return ((JTextArea)find(f, x -> x instanceof JTextArea)).getText();
    }

    /** the enzyme names of re0.txt in file order */
    private static String[] fileEnzymes() throws Exception{
        List<String> l = Files.readAllLines(Paths.get("lib", "cpend", "re0.txt"));
        // Keep the text before the first tab; a line with no tab stays whole.
        l.replaceAll(s -> s.split("\t")[0]);
        return l.toArray(new String[0]);
    }

    @Test
    public void mainShowsEnzymesFindsEndsAndCloses() throws Exception{
        CPEnd.main(new String[0]);
        shown();
        String[] s = items();
        assertEquals(45, s.length);
        assertArrayEquals(fileEnzymes(), s);
        assertNotNull(find(f, x -> x instanceof JLabel && ((JLabel)x).getText().contains("Find compatible ends for")));
        assertEquals("Results:", ((JTextArea)find(f, x -> x instanceof JTextArea)).getText());
        // The results hold the chosen enzyme and its site, a blank line, then one line per
        // compatible enzyme.
        assertEquals("BamHI\tG'GATC_C\n\nBglII\tA'GATC_T\nBclI\tT'GATC_A\nSau3AI\t'GATC_\nMboI\t'GATC_\nDpnII\t'GATC_\n",
            go("BamHI"));
        // The window must end up disposed, not merely hidden.
        SwingUtilities.invokeAndWait(() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
        assertFalse(f.isDisplayable());
    }

    @Test
    public void endsAre5Or3OverhangOrBlunt() throws Exception{
        CPEnd.main(new String[0]);
        shown();
        // ' before _ is a 5' overhang, _ before ' a 3' overhang, and ' alone is blunt.
        assertEquals("NcoI\tC'CATG_G\n\n", go("NcoI"));
        assertEquals("SphI\tG_CATG'C\n\nNlaIII\t_CATG'\n", go("SphI"));
        assertEquals("EcoRV\tGAT'ATC\n\nSmaI\tCCC'GGG\nHpaI\tGTT'AAC\nPvuII\tCAG'CTG\nScaI\tAGT'ACT\nStuI\tAGG'CCT\nNruI\tTCG'CGA\n",
            go("EcoRV"));
    }

    @Test
    public void missingListIsReportedAndBlankLinesSkipped() throws Exception{
        Path p = Paths.get("lib", "cpend", "re0.txt");
        byte[] b = Files.readAllBytes(p);
        String[] e = fileEnzymes();
        PrintStream err = System.err;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        try{
            // The window is built with the list missing, and the error must name the file.
            Files.delete(p);
            System.setErr(new PrintStream(o, true));
            f = new CPEnd();
            assertTrue(o.toString().contains("re0.txt"));
            // With nothing selected, Go leaves the text area unchanged.
            assertEquals("Results:", go(null));
            f.dispose();
            // The extra newline adds a blank line, and the names must still match the list read
            // before.
            Files.write(p, (new String(b)+"\n").getBytes());
            f = new CPEnd();
            assertArrayEquals(e, items());
        }finally{
            System.setErr(err);
            // Restore the list even if an assertion fails, or later tests lose it.
            Files.write(p, b);
        }
    }

    @Test
    public void hostStartsPlugIn() throws Exception{
        PlugInI p = new PlugInCPEnd();
        p.execute();
        shown();
        assertArrayEquals(fileEnzymes(), items());
    }

    @Test
    public void atcgTakesOnlyDna(){
        CPEnd c = new CPEnd();
        f = c;
        assertTrue(c.atcg("gaattc"));
        assertFalse(c.atcg("GANTTC"));
        assertFalse(c.atcg(""));
    }
}
