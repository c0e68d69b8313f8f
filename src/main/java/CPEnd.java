import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
Main GUI. Sub-class of {@link javax.swing.JFrame}
*/
public class CPEnd extends JFrame{
    private JTextArea ta = new JTextArea(10, 10);
    private JLabel lb1 = new JLabel("<html>Find compatible ends for </html>");
    private JButton bn = new JButton("Go");
    private JComboBox jcb1;
    /**
     * enzymes, sites and ends are parallel lists: entry i of each comes from the same line of
     * re0.txt, and the combo box index selects that same entry.
     */
    private VectorStr enzymes;
    private VectorStr sites;
    private VectorStr ends;

    /** the constructor
    */
    public CPEnd(){
        // Runs first because the combo box below is built from the lists it fills.
        readEnzymes();

        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension scr = tk.getScreenSize();
        int h = scr.height;
        // Three quarters of the screen wide and half high; a 1920x1080 screen gives 1440x540 at
        // (40, 216).
        setSize(scr.width*3/4, h/2);
        setLocation(40, h/5);
        setIconImage(tk.getImage("icon.gif"));
        setTitle("Compatible Ends");
        this.addWindowListener(new WindowAdapter(){
            // dispose releases this frame only; the JVM is not exited here.
            public void windowClosing(WindowEvent e){dispose();}
        });

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        JPanel topPanel = new JPanel();

        String[] ezyms = new String[enzymes.size()];
            for(int i=0; i<ezyms.length; i++) ezyms[i] = enzymes.get(i);
        jcb1 = new JComboBox(ezyms);

        topPanel.add(lb1);
        topPanel.add(jcb1);
        topPanel.add(bn);
        bn.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                int i = jcb1.getSelectedIndex();
                // Nothing is selected, or the list is empty because re0.txt could not be read.
                if(i<0) return;
                String end = ends.get(i);
                String rn = ezyms[i]+"\t"+sites.get(i)+"\n\n";

                // Matches are exact string matches on the end, so blunt ends match only other
                // blunt ends.
                for(int j=0; j<ends.size(); j++){
                    if(j==i) continue;
                    if(ends.get(j).equals(end)) rn += enzymes.get(j)+"\t"+sites.get(j)+"\n";
                }

                ta.setText(rn);
            }
        });

        contentPane.add(topPanel, "North");

        ta.setText("Results:");
        contentPane.add(new JScrollPane(ta), "Center");
    }

    /** read a list of enzymes from re0.txt file
    */
    public void readEnzymes(){
        enzymes = new VectorStr(500);
        sites = new VectorStr(500);
        ends = new VectorStr(500);

        File listDir = new File("lib", "cpend");
        File listFile = new File(listDir, "re0.txt");

        // A read failure is only printed; the lists keep whatever lines were read before it.
        try{
            FileReader fin = new FileReader(listFile);
            LineNumberReader lin = new LineNumberReader(fin);
            String line = null;
            String ez = null;
            String sc = null;
            while((line=lin.readLine())!=null){
                StringTokenizer st = new StringTokenizer(line, "\t");
                // Lines with fewer than two tab-separated fields are skipped; fields after the
                // second are ignored.
                if(st.countTokens()<2) continue;
                ez = st.nextToken();
                sc = st.nextToken().toUpperCase();

                enzymes.addElement(ez);
                sites.addElement(sc);
            }
            lin.close();
            fin.close();
        }catch(IOException e){System.err.println(e);}

        for(int i=0; i<sites.size(); i++){
            String os = null;
            String sc = sites.get(i);

            // The overhang keeps its leading mark: G'AATT_C gives 'AATT and G_AATT'C gives _AATT,
            // so a 5' end never equals a 3' end with the same bases.
            if(sc.indexOf("_")==-1){ //blunted end
                os = "blunt end";
            }else if(sc.indexOf("'")>-1 && sc.indexOf("'")<sc.indexOf("_")){ //5' overhang
                os = sc.substring(sc.indexOf("'"), sc.indexOf("_"));
            }else if(sc.indexOf("_")>-1 && sc.indexOf("'")>sc.indexOf("_")){ //3' overhang
                os = sc.substring(sc.indexOf("_"), sc.indexOf("'"));
            }

            // os is still null when a site has '_' but no ', so null is added and ends stays
            // aligned with sites.
            ends.addElement(os);
        }
    }

    /** check if a DNA sequence is composed of only ATCG letters
    @param s a string of DNA sequence to be checked
    @return true|false
    */
    public boolean atcg(String s){
        // Case-insensitive.
        String s1 = s.toUpperCase();
        String bs = null;
        int n = 0;

        for(int i=0; i<s1.length(); i++){
            // n is reset for each character, so a non-empty string of only A, C, G and T returns
            // true, while an empty string returns false.
            n=0;
            bs = s1.substring(i, i+1);
            if(bs.equals("A")) n++;
            else if(bs.equals("C")) n++;
            else if(bs.equals("G")) n++;
            else if(bs.equals("T")) n++;
            else return false;
        }

        if(n>0) return true;
        else return false;
    }

    /** starting point
    */
    public static void main(String[] args){
        JFrame f1 = new CPEnd();
            // pack after show resizes the frame to its preferred size, replacing the size set in
            // the constructor.
            f1.show();
            f1.pack();
    }
}
