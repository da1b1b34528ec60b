// Stands for kotlin.Lazy under the changed name that the call test code gives the analytics logger's lazy holder (sj.m_2 implements it).
package sj;

public interface EventLogger<T> extends kotlin.Lazy<T> {
}
