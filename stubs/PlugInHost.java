/**
stand-in for the host program that loads plug-ins: creates the {@link PlugInI} class named by its first argument and executes it.
*/
public class PlugInHost{
    /** starting point
    @param args the plug-in's class name
    */
    public static void main(String[] args) throws Exception{
        PlugInI p = (PlugInI)Class.forName(args[0]).getDeclaredConstructor().newInstance();
        p.execute();
    }
}
