/**
stand-in for the host program's plug-in interface: the host calls {@link #execute()} on each plug-in it loads.
*/
public interface PlugInI{
    /** start the plug-in
    */
    public void execute();
}
