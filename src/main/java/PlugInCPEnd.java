/**
plug-in entry point. Implementation of the {@link PlugInI} interface.
*/
public class PlugInCPEnd implements PlugInI{
    /**
     * Each call opens a new, independent Compatible Ends frame.
     */
    public void execute(){
        String[] args = new String[1];
            args[0] = "Sample Genetics Co";
        CPEnd.main(args);
    }
}
