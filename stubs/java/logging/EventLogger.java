// Stands for kotlin.Lazy under the changed name that the script execution view model gives the analytics logger's lazy holder (sj.m_2 implements it).
package logging;

public interface EventLogger<T> extends kotlin.Lazy<T> {
}
